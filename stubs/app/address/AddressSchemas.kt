// Kept names for Stripe's address schemas (the fields of an address form by country: each field's kind, whether it is required and its label; the default schema ZZ and the countries' formats), as the merged holder (kind 16) builds them; Stripe is not served.
package app.address

enum class FieldKind { AddressLine1, AddressLine2, Locality, DependentLocality, AdministrativeArea, PostalCode, SortingCode }

/** What a field's label calls it. */
enum class NameKind { City, Town, PostTown, Province, State, County, Zip, Postal }

class FieldLabel(@JvmField val optional: Boolean, @JvmField val nameKind: NameKind)

class AddressField(@JvmField val kind: FieldKind, @JvmField val required: Boolean, @JvmField val label: FieldLabel?)

/** The fields of a country's address form. */
class AddressSchema(@JvmField val countryCode: String, @JvmField val fields: List<AddressField>)

object AddressSchemas {
  @JvmStatic
  fun build(countryCode: String, fields: List<AddressField>): AddressSchema = AddressSchema(countryCode, fields)
}

/** A country's address format. */
class CountryFormat(private val fields: List<AddressField>) {
  fun fields(): List<AddressField> = fields
}

object CountryFormats {
  private val line1 = AddressField(FieldKind.AddressLine1, true, null)
  private val line2 = AddressField(FieldKind.AddressLine2, false, null)

  @JvmField
  val FORMATS: Map<String, CountryFormat> = mapOf(
    "US" to CountryFormat(
      listOf(
        line1,
        line2,
        AddressField(FieldKind.Locality, true, FieldLabel(false, NameKind.City)),
        AddressField(FieldKind.AdministrativeArea, true, FieldLabel(false, NameKind.State)),
        AddressField(FieldKind.PostalCode, true, FieldLabel(false, NameKind.Zip)),
      ),
    ),
    "GB" to CountryFormat(
      listOf(
        line1,
        line2,
        AddressField(FieldKind.Locality, true, FieldLabel(false, NameKind.PostTown)),
        AddressField(FieldKind.PostalCode, true, FieldLabel(false, NameKind.Postal)),
      ),
    ),
    "LV" to CountryFormat(
      listOf(
        line1,
        line2,
        AddressField(FieldKind.Locality, true, FieldLabel(false, NameKind.City)),
        AddressField(FieldKind.PostalCode, true, FieldLabel(false, NameKind.Postal)),
      ),
    ),
  )
}
