// Stand-in for a field configuration of Stripe's card form, made with its defaults (the mask says which).
package forms

class FieldConfig(defaults: Int)
