/*
 * One Parcelable.Creator serves 30 value types, chosen by the kind fixed at construction, and
 * createFromParcel and newArray switch on that same kind. Kind 0 yields shape options, kinds 1 to
 * 28 yield the listed media, layout, sign-in and label entries, and any other kind yields an SDK
 * warning. Some kinds read tagged fields in any order up to an end position taken from a header.
 * Others read plain values in a fixed order that must match the writer. The rest hand the parcel
 * to the target type's own constructor.
 */
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.maps.model.LatLng;

import app.widget.IndexedStamp;
import app.widget.ItemsSavedState;

import common.ParcelReader;

import java.util.ArrayList;

import collect.ImmutableLists;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the produced type, so it must mean the same thing in both methods; every value
     * outside 0 to 28 falls to the SdkWarning default.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // The returned end position bounds the field loop below. Fields absent from the
                // parcel keep these defaults, and holes starts as an empty list rather than null.
                int end = ParcelReader.readHeader(parcel);
                ArrayList holes = new ArrayList();
                float strokeWidth = 0.0f;
                ArrayList points = null;
                ArrayList pattern = null;
                int strokeColor = 0;
                int fillColor = 0;
                float zIndex = 0.0f;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                int jointType = 0;
                // Each pass consumes one header and its field until the data position reaches end.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header, which act as the field
                    // id; a repeated id overwrites the earlier value.
                    switch ((char) header) {
                        case 2:
                            points = ParcelReader.readTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        case 3: {
                            ClassLoader classLoader = ParcelCreator.class.getClassLoader();
                            int size = ParcelReader.readSize(parcel, header);
                            // Position just after the size, so start + size is where this field
                            // ends.
                            int start = parcel.dataPosition();
                            // A zero size marks an absent list.
                            if (size == 0) {
                                break;
                            }
                            parcel.readList(holes, classLoader);
                            // Jumps to the field's end whatever readList consumed, so the next
                            // header is read from the right place.
                            parcel.setDataPosition(start + size);
                            break;
                        }
                        case 4:
                            strokeWidth = ParcelReader.readFloat(parcel, header);
                            break;
                        case 5:
                            strokeColor = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            fillColor = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            zIndex = ParcelReader.readFloat(parcel, header);
                            break;
                        case 8:
                            visible = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            geodesic = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            clickable = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            jointType = ParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            pattern = ParcelReader.readTypedList(parcel, header, PatternElement.CREATOR);
                            break;
                        default:
                            // Unknown field ids are skipped rather than rejected, so parcels
                            // carrying extra fields still decode.
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // Checks that reading stopped at the end position from the header before the
                // result is built.
                ParcelReader.checkEnd(parcel, end);
                return new ShapeOptions(points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, jointType, pattern);
            }
            case 1: {
                // The url is required: a null string makes throw null raise NullPointerException.
                // It is read before the code, while the constructor takes the code first.
                String url = parcel.readString();
                if (url == null) {
                    throw null;
                }
                int code = parcel.readInt();
                return new dvb.AppInfoEntry(code, url);
            }
            case 2: {
                // The reads follow one fixed order that the writer must share: four flex values,
                // min then max sizes, the wrapBefore byte (non-zero means true), bottom, left,
                // right and top margins, then height and width.
                flex.FlexLayoutParams params = new flex.FlexLayoutParams(-2, -2);
                params.flexGrow = 0.0f;
                params.flexShrink = 1.0f;
                params.alignSelf = -1;
                params.flexBasisPercent = -1.0f;
                params.maxWidth = 16777215;
                params.maxHeight = 16777215;
                params.flexGrow = parcel.readFloat();
                params.flexShrink = parcel.readFloat();
                params.alignSelf = parcel.readInt();
                params.flexBasisPercent = parcel.readFloat();
                params.minWidth = parcel.readInt();
                params.minHeight = parcel.readInt();
                params.maxWidth = parcel.readInt();
                params.maxHeight = parcel.readInt();
                params.wrapBefore = parcel.readByte() != 0;
                params.bottomMargin = parcel.readInt();
                params.leftMargin = parcel.readInt();
                params.rightMargin = parcel.readInt();
                params.topMargin = parcel.readInt();
                params.height = parcel.readInt();
                params.width = parcel.readInt();
                return params;
            }
            case 3: {
                // Two ints, position then offset, in writer order.
                flex.AnchorState anchorState = new flex.AnchorState();
                anchorState.anchorPosition = parcel.readInt();
                anchorState.anchorOffset = parcel.readInt();
                return anchorState;
            }
            // The types from here on read themselves: each constructor that takes a Parcel
            // consumes its own fields, so their layout is kept in those classes.
            case 4:
                return new emsg.EventMessageEntry(parcel);
            case 5:
                return new flac.PictureEntry(parcel);
            case 6:
                return new flac.CommentEntry(parcel);
            case 7:
                return new icy.IcyHeadersEntry(parcel);
            case 8:
                return new icy.IcyInfoEntry(parcel);
            case 9:
                return new ItemsSavedState(parcel);
            case 10:
                return new IndexedStamp(parcel);
            case 11:
                return new id3.ApicTag(parcel);
            case 12:
                return new id3.BinaryTag(parcel);
            case 13:
                return new id3.ChapterTag(parcel);
            case 14:
                return new id3.ChapterTocTag(parcel);
            case 15:
                return new id3.CommentTag(parcel);
            case 16:
                return new id3.GeobTag(parcel);
            case 17:
                return new id3.InternalTag(parcel);
            case 18:
                return new id3.MlltTag(parcel);
            case 19:
                return new id3.PrivTag(parcel);
            case 20:
                // Text tag: the id is required (throw null raises NullPointerException), the
                // description may be null, and the values must be non-null. The string array is
                // copied into an immutable list before construction.
                String id = parcel.readString();
                if (id == null) {
                    throw null;
                }
                String description = parcel.readString();
                String[] values = parcel.createStringArray();
                if (values != null) {
                    return new id3.TextInfoTag(id, description, ImmutableLists.copyOf(values));
                }
                throw null;
            case 21:
                return new id3.UrlLinkTag(parcel);
            case 22: {
                // Uses the same tagged-field scheme as kind 0: ids 1, 2 and 3 give version, type
                // and extras, and any that are missing stay 0, 0 and null.
                int end = ParcelReader.readHeader(parcel);
                Bundle extras = null;
                int type = 0;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            type = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            extras = ParcelReader.readBundle(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new signin.SignInExtension(version, type, extras);
            }
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                String str = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 2 (the string) and id 5 (the GoogleSignInOptions) are kept. Any
                    // other id is skipped, and either value stays null if absent.
                    char field = (char) header;
                    if (field == 2) {
                        str = ParcelReader.readString(parcel, header);
                    } else if (field != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        googleSignInOptions = (GoogleSignInOptions) ParcelReader.readParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new SignInConfiguration(str, googleSignInOptions);
            }
            case 24:
                return new mp4.MdtaEntry(parcel);
            case 25:
                ArrayList arrayList = new ArrayList();
                // The SlowMotionSegment class loader lets readList rebuild the parcelled segment
                // objects inside the list.
                parcel.readList(arrayList, mp4.SlowMotionSegment.class.getClassLoader());
                return new mp4.SlowMotionInfo(arrayList);
            case 26: {
                // The read order is start, end, divisor, but the constructor takes start, divisor,
                // end; reordering these lines would mix up the values.
                long start = parcel.readLong();
                long end = parcel.readLong();
                int divisor = parcel.readInt();
                return new mp4.SlowMotionSegment(start, divisor, end);
            }
            case 27:
                return new mp4.SmtaEntry(parcel);
            case 28: {
                // The label is not checked, so a null string passes through to LabeledValue.
                String label = parcel.readString();
                int value = parcel.readInt();
                return new threeds.LabeledValue(label, value);
            }
            default: {
                // Any kind outside 0 to 28 decodes a warning: two strings, then a severity name
                // mapped to 1, 2 or 3. For example, MEDIUM becomes 2. A null name throws
                // NullPointerException, and any other unknown name throws IllegalArgumentException
                // naming it.
                String warningId = parcel.readString();
                String message = parcel.readString();
                String severityName = parcel.readString();
                if (severityName == null) {
                    throw new NullPointerException("Name is null");
                }
                int severity;
                if (severityName.equals("LOW")) {
                    severity = 1;
                } else if (severityName.equals("MEDIUM")) {
                    severity = 2;
                } else {
                    if (!severityName.equals("HIGH")) {
                        String error = "No enum constant com.stripe.android.stripe3ds2.init.Warning.Severity."
                                .concat(severityName);
                        throw new IllegalArgumentException(error);
                    }
                    severity = 3;
                }
                return new threeds.SdkWarning(warningId, message, severity);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        int which = this.kind;
        return switch (which) {
            case 0 -> new ShapeOptions[size];
            case 1 -> new dvb.AppInfoEntry[size];
            case 2 -> new flex.FlexLayoutParams[size];
            case 3 -> new flex.AnchorState[size];
            case 4 -> new emsg.EventMessageEntry[size];
            case 5 -> new flac.PictureEntry[size];
            case 6 -> new flac.CommentEntry[size];
            case 7 -> new icy.IcyHeadersEntry[size];
            case 8 -> new icy.IcyInfoEntry[size];
            case 9 -> new ItemsSavedState[size];
            case 10 -> new IndexedStamp[size];
            case 11 -> new id3.ApicTag[size];
            case 12 -> new id3.BinaryTag[size];
            case 13 -> new id3.ChapterTag[size];
            case 14 -> new id3.ChapterTocTag[size];
            case 15 -> new id3.CommentTag[size];
            case 16 -> new id3.GeobTag[size];
            case 17 -> new id3.InternalTag[size];
            case 18 -> new id3.MlltTag[size];
            case 19 -> new id3.PrivTag[size];
            case 20 -> new id3.TextInfoTag[size];
            case 21 -> new id3.UrlLinkTag[size];
            case 22 -> new signin.SignInExtension[size];
            case 23 -> new SignInConfiguration[size];
            case 24 -> new mp4.MdtaEntry[size];
            case 25 -> new mp4.SlowMotionInfo[size];
            case 26 -> new mp4.SlowMotionSegment[size];
            case 27 -> new mp4.SmtaEntry[size];
            case 28 -> new threeds.LabeledValue[size];
            default -> new threeds.SdkWarning[size];
        };
    }
}
