/*
 * Rebuilds many parcelable types from a Parcel and allocates typed arrays for them, with the
 * integer kind fixed at construction choosing the branch in both createFromParcel and newArray.
 * Each branch must read values in exactly the order and shape the type's writer used, so a change
 * on one side has to be mirrored on the other. Kinds 0 to 28 have their own branches and every
 * other kind reads a U_2 state. Recurring shapes are counted string sets, a presence int ahead of
 * each nullable value, and enum-like values sent as names and mapped back.
 */
package app.dispatch3;

import app.api.ApiException;
import app.callbacks.ActionCallback;
import app.details.SourceDetails;
import app.model.ContactRecord;
import app.model.DocumentItem;
import app.model.IntentRecord;
import app.model.MethodRecord;
import app.model.OptionRecord;
import app.model.SessionRecord;
import app.model.ShippingRecord;
import app.parcels.ParcelHelper;
import app.payment2.SdkUtils;
import app.results.EmptyResult;
import app.results.MessageResult;
import app.state.ParcelState;
import app.types.ItemKind;
import app.ui.AlignmentStyle;
import app.ui.DisplayMode;
import app.ui.FilterState;
import app.ui.LayoutStyle;
import app.ui.ModeState;
import app.ui.SelectionState;
import app.ui.ToggleState;
import app.ui.ToggleTarget;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;

// One creator for many parcelable types; kind selects which type is read and allocated.
public final class ModelCreator implements Parcelable.Creator {
    /**
     * Fixed for the creator's life; BillingAddressParameters.CREATOR is built with 2, so it reads
     * and allocates BillingAddressParameters. Values outside 0 to 28 reach the default branches.
     */
    public final int kind;

    public ModelCreator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(final Parcel in) {
        Object item;

        switch (kind) {
            case 0: {
                // A nested ContactRecord comes first, so its creator must consume exactly its own
                // values before the name and the tag count that follow.
                final ContactRecord contact = ContactRecord.CREATOR.createFromParcel(in);
                final String name = in.readString();
                final int count = in.readInt();
                // A negative count makes LinkedHashSet throw IllegalArgumentException before any
                // element is read; a count of zero skips the loop and leaves an empty set.
                final LinkedHashSet set = new LinkedHashSet<>(count);
                // The loop body is empty: each readStringInto call gets the parcel, the set, the
                // current index and a step of 1 and returns the next index, and the loop stops
                // once that equals count.
                for (int i = 0; i != count; i = ParcelHelper.readStringInto(in, set, i, 1)) {}
                item = new ContactSelection(contact, name, set);
                break;
            }
            case 1: {
                final String name = in.readString();
                final int count = in.readInt();
                final LinkedHashSet set = new LinkedHashSet<>(count);
                // Same counted set as kind 0, without the leading contact.
                for (int i = 0; i != count; i = ParcelHelper.readStringInto(in, set, i, 1)) {}
                item = new TagSelection(name, set);
                break;
            }
            case 2: {
                // Values are read in writeToParcel's order: required flag, format name, phone
                // flag. The format is mapped to its code first because the constructor takes the
                // format before the flags.
                final boolean isRequired = in.readInt() != 0;
                final String formatName = in.readString();
                if (formatName == null) {
                    throw new NullPointerException("Name is null");
                }
                final int format;
                // Min gives 1 and Full gives 2, so an object written with format 2 comes back with
                // 2. A null name throws NullPointerException and any other name throws
                // IllegalArgumentException.
                if (formatName.equals("Min")) {
                    format = 1;
                } else {
                    if (!formatName.equals("Full")) {
                        throw new IllegalArgumentException(
                            "No enum constant com.stripe.android.GooglePayJsonFactory.BillingAddressParameters.Format."
                                .concat(formatName));
                    }
                    format = 2;
                }
                // Java evaluates arguments left to right, so the phone flag is read here, last,
                // matching the write order.
                item = new BillingAddressParameters(
                    format,
                    isRequired,
                    in.readInt() != 0
                );
                break;
            }
            case 3: {
                item = new LabelInfo(in.readString());
                break;
            }
            case 4: {
                final String first = in.readString();
                final String statusName = in.readString();
                if (statusName == null) {
                    throw new NullPointerException("Name is null");
                }
                final int status;
                // Status names map NotCurrentlyKnown to 1, Estimated to 2 and Final to 3; a null
                // or unknown name throws as in kind 2.
                if (statusName.equals("NotCurrentlyKnown")) {
                    status = 1;
                } else if (statusName.equals("Estimated")) {
                    status = 2;
                } else {
                    if (!statusName.equals("Final")) {
                        throw new IllegalArgumentException(
                            "No enum constant com.stripe.android.GooglePayJsonFactory.TransactionInfo.TotalPriceStatus."
                                .concat(statusName));
                    }
                    status = 3;
                }
                final String second = in.readString();
                final String third = in.readString();
                // A presence int precedes the amount: 0 gives null and reads no long, anything
                // else reads a long.
                final Long amount = in.readInt() == 0 ? null : Long.valueOf(in.readLong());
                final String fourth = in.readString();
                final int checkoutOption;
                // Presence 0 gives checkout option 0 and reads no name; otherwise Default gives 1
                // and CompleteImmediatePurchase gives 2, so a written 1 followed by Default yields
                // 1.
                if (in.readInt() == 0) {
                    checkoutOption = 0;
                } else {
                    final String optionName = in.readString();
                    if (optionName == null) {
                        throw new NullPointerException("Name is null");
                    }
                    if (optionName.equals("Default")) {
                        checkoutOption = 1;
                    } else {
                        if (!optionName.equals("CompleteImmediatePurchase")) {
                            throw new IllegalArgumentException(
                                "No enum constant com.stripe.android.GooglePayJsonFactory.TransactionInfo.CheckoutOption."
                                    .concat(optionName));
                        }
                        checkoutOption = 2;
                    }
                }
                item = new TransactionInfo(
                    first,
                    status,
                    second,
                    third,
                    amount,
                    fourth,
                    checkoutOption
                );
                break;
            }
            case 5: {
                // The index int comes first, then the nested SourceWrapper is read inline through
                // its CREATOR rather than through readParcelable.
                item = new IndexedSource(
                    in.readInt(),
                    SourceWrapper.CREATOR.createFromParcel(in)
                );
                break;
            }
            case 6: {
                // readParcelable resolves the stored class with SourceWrapper's class loader, and
                // the cast makes any other stored type throw ClassCastException.
                item = new SourceWrapper((SourceDetails) in.readParcelable(SourceWrapper.class.getClassLoader()));
                break;
            }
            case 7: {
                item = new KeyConfiguration(in.readString(), in.readString());
                break;
            }
            case 8: {
                item = new RecordResult(
                    IntentRecord.CREATOR.createFromParcel(in), in.readInt(), in.readString()
                );
                break;
            }
            case 9: {
                // The serialized value must be an ApiException or the cast throws
                // ClassCastException; the int follows it.
                item = new FailureResult(
                    (ApiException) in.readSerializable(),
                    in.readInt()
                );
                break;
            }
            // Kinds 10 to 12 share one shape: a nested record read through its own CREATOR, then
            // one string.
            case 10: {
                item = new RecordReference(IntentRecord.CREATOR.createFromParcel(in), in.readString());
                break;
            }
            case 11: {
                item = new MethodReference(MethodRecord.CREATOR.createFromParcel(in), in.readString());
                break;
            }
            case 12: {
                item = new SessionReference(SessionRecord.CREATOR.createFromParcel(in), in.readString());
                break;
            }
            case 13: {
                // Two counted lists of ItemKind names come first; valueOf throws on an unknown or
                // null name, and a negative count makes ArrayList throw.
                final int kindCount = in.readInt();
                final ArrayList kinds = new ArrayList<>(kindCount);
                for (int i = 0; i != kindCount; i++) {
                    kinds.add(ItemKind.valueOf(in.readString()));
                }
                final int otherKindCount = in.readInt();
                final ArrayList otherKinds = new ArrayList<>(otherKindCount);
                for (int i = 0; i != otherKindCount; i++) {
                    otherKinds.add(ItemKind.valueOf(in.readString()));
                }
                // Presence int 0 leaves the contact null without reading any record.
                final ContactRecord contact = in.readInt() == 0 ? null : ContactRecord.CREATOR.createFromParcel(in);
                final boolean firstFlag = in.readInt() != 0;
                final boolean secondFlag = in.readInt() != 0;
                final int firstValue = in.readInt();
                final int secondValue = in.readInt();
                final int optionCount = in.readInt();
                final ArrayList options = new ArrayList<>(optionCount);
                // Option records go through MessageOption.readInto with OptionRecord.CREATOR,
                // whose return value advances the index as in the string-set loops.
                for (int i = 0; i != optionCount; i = MessageOption.readInto(OptionRecord.CREATOR, in, options, i, 1)) {}
                final boolean thirdFlag = in.readInt() != 0;
                final int tagCount = in.readInt();
                final LinkedHashSet tags = new LinkedHashSet<>(tagCount);
                for (int i = 0; i != tagCount; i = ParcelHelper.readStringInto(in, tags, i, 1)) {}
                final int addressFields = SdkUtils.parseBillingAddressFields(in.readString());
                final boolean fourthFlag = in.readInt() != 0;
                final boolean fifthFlag = in.readInt() != 0;
                // These two serialized values are passed to MessageOption.checkValue and are not
                // kept in the result, but they must still be read so the limit that follows lines
                // up.
                MessageOption.checkValue(in.readSerializable());
                MessageOption.checkValue(in.readSerializable());
                // Presence int 0 gives a null limit; otherwise the next int is boxed.
                final Integer limit = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                item = new CheckoutOptions(
                    kinds,
                    otherKinds,
                    contact,
                    firstFlag,
                    secondFlag,
                    firstValue,
                    secondValue,
                    options,
                    thirdFlag,
                    tags,
                    addressFields,
                    fourthFlag,
                    fifthFlag,
                    limit
                );
                break;
            }
            case 14: {
                // The argument list is also the read order: two flags, two longs, three nullable
                // records each behind a presence int, then a final flag, so reordering arguments
                // changes what is read.
                item = new SessionSettings(
                    in.readInt() != 0,
                    in.readInt() != 0,
                    in.readLong(),
                    in.readLong(),
                    in.readInt() == 0 ? null : ContactRecord.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : ShippingRecord.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : DocumentItem.CREATOR.createFromParcel(in),
                    in.readInt() != 0
                );
                break;
            }
            case 15: {
                // Same shape as kind 8, with a nested MethodRecord.
                item = new MethodResult(
                    MethodRecord.CREATOR.createFromParcel(in), in.readInt(), in.readString()
                );
                break;
            }
            case 16: {
                // The int is read only to consume it; the shared EmptyResult instance is returned
                // whatever its value.
                in.readInt();
                item = EmptyResult.INSTANCE;
                break;
            }
            case 17: {
                item = new MessageResult(in.readString());
                break;
            }
            case 18: {
                // The parcel goes to ParcelState's constructor, so the read order for this kind
                // lives there.
                item = new ParcelState(in);
                break;
            }
            case 19: {
                // valueOf throws IllegalArgumentException for an unknown name and
                // NullPointerException for a null one.
                item = new ModeState(DisplayMode.valueOf(in.readString()));
                break;
            }
            case 20: {
                final String readString = in.readString();
                LinkedHashSet set;
                // Presence int 0 gives a null set, which differs from a present set with count 0,
                // which gives an empty set.
                if (in.readInt() == 0) {
                    set = null;
                } else {
                    final int count = in.readInt();
                    set = new LinkedHashSet<>(count);
                    for (int i = 0; i != count; i = ParcelHelper.readStringInto(in, set, i, 1)) {}
                }

                // The mode name and then the serialized callback follow the set; a callback of
                // another type throws ClassCastException.
                item = new SelectionState(
                    readString, set, DisplayMode.valueOf(in.readString()),
                    (ActionCallback) in.readSerializable()
                );
                break;
            }
            case 21: {
                final String readString2 = in.readString();
                LinkedHashSet set2;
                if (in.readInt() == 0) {
                    set2 = null;
                } else {
                    final int count = in.readInt();
                    set2 = new LinkedHashSet<>(count);
                    for (int i = 0; i != count; i = ParcelHelper.readStringInto(in, set2, i, 1)) {}
                }

                // Same layout as kind 20.
                item = new FilterState(
                    readString2, set2, DisplayMode.valueOf(in.readString()),
                    (ActionCallback) in.readSerializable()
                );
                break;
            }
            case 22: {
                // A string and a flag, then a ToggleTarget read with ToggleState's class loader.
                item = new ToggleState(
                    in.readString(), in.readInt() != 0,
                    (ToggleTarget) in.readParcelable(ToggleState.class.getClassLoader())
                );
                break;
            }
            case 23: {
                // Kinds 23 and 24 come back as the named enum constant rather than a new object.
                item = LayoutStyle.valueOf(in.readString());
                break;
            }
            case 24: {
                item = AlignmentStyle.valueOf(in.readString());
                break;
            }
            case 25: {
                item = new MediaBrowserCompat$MediaItem(in);
                break;
            }
            case 26: {
                // The SDK level matters below, where the description's own URI is only tried from
                // API 23.
                final int sdkInt = Build.VERSION.SDK_INT;
                // The framework description is read first and then copied into a
                // MediaDescriptionCompat; a null from its creator makes this kind return null.
                final MediaDescription mediaDescription =
                    (MediaDescription) MediaDescription.CREATOR.createFromParcel(in);

                if (mediaDescription != null) {
                    final String mediaId = android.support.v4.media.a_2.g(mediaDescription);
                    final CharSequence charSequence = android.support.v4.media.a_2.i(mediaDescription);
                    final CharSequence charSequence2 = android.support.v4.media.a_2.h(mediaDescription);
                    final CharSequence charSequence3 = android.support.v4.media.a_2.c(mediaDescription);
                    final Bitmap bitmap = android.support.v4.media.a_2.e(mediaDescription);
                    final Uri uri = android.support.v4.media.a_2.f(mediaDescription);
                    Bundle extras = android.support.v4.media.a_2.d(mediaDescription);
                    Uri uri2;
                    if (extras != null) {
                        extras = android.support.v4.media.session.b_2.c(extras);
                    }
                    if (extras != null) {
                        // A media URI stored in the extras takes priority over the description's
                        // own URI.
                        uri2 = (Uri) extras
                            .getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        uri2 = null;
                    }
                    // uri2 is only set from a non-null extras, so extras cannot be null inside
                    // this branch.
                    if (uri2 != null) {
                        // A bundle holding just the null-bundle flag and the URI, size 2, has
                        // nothing else left and becomes null; otherwise both keys are removed and
                        // the rest kept, so a three-key bundle ends with one entry.
                        if (!extras.containsKey(
                                "android.support.v4.media.description.NULL_BUNDLE_FLAG"
                            ) || extras.size() != 2) {
                            extras.remove(
                                "android.support.v4.media.description.MEDIA_URI"
                            );
                            extras.remove(
                                "android.support.v4.media.description.NULL_BUNDLE_FLAG"
                            );
                        } else {
                            extras = null;
                        }
                    }
                    if (uri2 == null) {
                        Uri descriptionUri = null;
                        // Below API 23 no fallback is tried and the URI stays null.
                        if (sdkInt >= 23) {
                            descriptionUri = android.support.v4.media.b_2.a(mediaDescription);
                        }
                        uri2 = descriptionUri;
                    }
                    final MediaDescriptionCompat mediaDescriptionCompat = new
                        MediaDescriptionCompat(
                        mediaId, charSequence, charSequence2, charSequence3, bitmap,
                        uri, extras, uri2
                    );
                    // The framework object read above is also stored on the result.
                    mediaDescriptionCompat.i = mediaDescription;
                    item = mediaDescriptionCompat;
                } else {
                    item = null;
                }
                break;
            }
            case 27: {
                item = new MediaMetadataCompat(in);
                break;
            }
            case 28: {
                // Style is read before value but the constructor takes value first, so the reads
                // cannot be moved into the argument list.
                final int ratingStyle = in.readInt();
                final float ratingValue = in.readFloat();
                item = new RatingCompat(ratingValue, ratingStyle);
                break;
            }
            default: {
                // Any kind outside 0 to 28 lands here: U_2 is built from the parcel, then one more
                // byte, nonzero meaning true, is stored in its field a.
                final androidx.appcompat.widget.U_2 savedState = new androidx.appcompat.widget.U_2(in);
                savedState.a = in.readByte() != 0;
                return savedState;
            }
        }

        return item;
    }

    @Override
    public final Object[] newArray(final int n) {
        Object[] item;
        switch (kind) {
            case 0: {
                item = new ContactSelection[n];
                break;
            }
            case 1: {
                item = new TagSelection[n];
                break;
            }
            case 2: {
                item = new BillingAddressParameters[n];
                break;
            }
            case 3: {
                item = new LabelInfo[n];
                break;
            }
            case 4: {
                item = new TransactionInfo[n];
                break;
            }
            case 5: {
                item = new IndexedSource[n];
                break;
            }
            case 6: {
                item = new SourceWrapper[n];
                break;
            }
            case 7: {
                item = new KeyConfiguration[n];
                break;
            }
            case 8: {
                item = new RecordResult[n];
                break;
            }
            case 9: {
                item = new FailureResult[n];
                break;
            }
            case 10: {
                item = new RecordReference[n];
                break;
            }
            case 11: {
                item = new MethodReference[n];
                break;
            }
            case 12: {
                item = new SessionReference[n];
                break;
            }
            case 13: {
                item = new CheckoutOptions[n];
                break;
            }
            case 14: {
                item = new SessionSettings[n];
                break;
            }
            case 15: {
                item = new MethodResult[n];
                break;
            }
            case 16: {
                item = new EmptyResult[n];
                break;
            }
            case 17: {
                item = new MessageResult[n];
                break;
            }
            case 18: {
                item = new ParcelState[n];
                break;
            }
            case 19: {
                item = new ModeState[n];
                break;
            }
            case 20: {
                item = new SelectionState[n];
                break;
            }
            case 21: {
                item = new FilterState[n];
                break;
            }
            case 22: {
                item = new ToggleState[n];
                break;
            }
            case 23: {
                item = new LayoutStyle[n];
                break;
            }
            case 24: {
                item = new AlignmentStyle[n];
                break;
            }
            case 25: {
                item = new MediaBrowserCompat$MediaItem[n];
                break;
            }
            case 26: {
                item = new MediaDescriptionCompat[n];
                break;
            }
            case 27: {
                item = new MediaMetadataCompat[n];
                break;
            }
            case 28: {
                item = new RatingCompat[n];
                break;
            }
            default:
                // Kinds outside 0 to 28 get U_2 arrays, matching the default read branch.
                item = new androidx.appcompat.widget.U_2[n];
                break;
        }
        return item;
    }
}
