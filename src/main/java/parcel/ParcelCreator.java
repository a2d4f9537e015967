package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.flac.VorbisComment;
import androidx.media3.extractor.metadata.icy.IcyHeaders;
import androidx.media3.extractor.metadata.icy.IcyInfo;
import androidx.media3.extractor.metadata.id3.ApicFrame;
import androidx.media3.extractor.metadata.id3.BinaryFrame;
import androidx.media3.extractor.metadata.id3.ChapterFrame;
import androidx.media3.extractor.metadata.id3.ChapterTocFrame;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.GeobFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.mp4.MdtaMetadataEntry;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.common.collect.ImmutableList;

import app.widget.IndexedStamp;
import app.widget.ItemsSavedState;

import java.util.ArrayList;

/**
 * One creator serves many parcelable types. kind picks the type, and createFromParcel and newArray
 * must map each kind to the same class.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch must read fields in exactly the order and format its writer used; one
        // mismatch shifts every later read.
        switch (this.kind) {
            case 0: {
                // validateObjectHeader gives the end position of this object's block, and the loop reads
                // tagged fields until it reaches it.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // holes starts as an empty list, so an absent field still yields a list, while
                // points and pattern stay null when absent.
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
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the header as the field id.
                    switch ((char) header) {
                        case 2:
                            points = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        case 3: {
                            ClassLoader classLoader = ParcelCreator.class.getClassLoader();
                            int size = SafeParcelReader.readSize(parcel, header);
                            int start = parcel.dataPosition();
                            // A zero size marks an absent list.
                            if (size == 0) {
                                break;
                            }
                            parcel.readList(holes, classLoader);
                            // Seeking to start + size leaves the position just past this field,
                            // however many bytes readList consumed.
                            parcel.setDataPosition(start + size);
                            break;
                        }
                        case 4:
                            strokeWidth = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 5:
                            strokeColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            fillColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            zIndex = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 8:
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            geodesic = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            clickable = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            jointType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            pattern = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                            break;
                        default:
                            // Unknown field ids are skipped, so extra fields from a writer do not
                            // break this reader.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // ensureAtEnd is given the block end so the final position can be checked against it.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PolygonOptions(points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, jointType, pattern);
            }
            case 1: {
                // The url comes before the code in the stream, while the constructor takes them in
                // the opposite order.
                String url = parcel.readString();
                // throw null raises a NullPointerException, so a missing url rejects the whole
                // record.
                if (url == null) {
                    throw null;
                }
                int code = parcel.readInt();
                return new AppInfoTable(code, url);
            }
            case 2: {
                // Every field set here is read again below. Those reads must follow the writer's
                // order, ending with height and width.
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
                // wrapBefore is stored as one byte, and any nonzero value means true.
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
                flex.AnchorState anchorState = new flex.AnchorState();
                anchorState.anchorPosition = parcel.readInt();
                anchorState.anchorOffset = parcel.readInt();
                return anchorState;
            }
            case 4:
                return new EventMessage(parcel);
            case 5:
                return new PictureFrame(parcel);
            case 6:
                return new VorbisComment(parcel);
            case 7:
                return new IcyHeaders(parcel);
            case 8:
                return new IcyInfo(parcel);
            case 9:
                return new ItemsSavedState(parcel);
            case 10:
                return new IndexedStamp(parcel);
            case 11:
                return new ApicFrame(parcel);
            case 12:
                return new BinaryFrame(parcel);
            case 13:
                return new ChapterFrame(parcel);
            case 14:
                return new ChapterTocFrame(parcel);
            case 15:
                return new CommentFrame(parcel);
            case 16:
                return new GeobFrame(parcel);
            case 17:
                return new InternalFrame(parcel);
            case 18:
                return new MlltFrame(parcel);
            case 19:
                return new PrivFrame(parcel);
            case 20:
                // id and values are required, and a null for either throws a NullPointerException;
                // only description may be null.
                String id = parcel.readString();
                if (id == null) {
                    throw null;
                }
                String description = parcel.readString();
                String[] values = parcel.createStringArray();
                if (values != null) {
                    return new TextInformationFrame(id, description, ImmutableList.copyOf(values));
                }
                throw null;
            case 21:
                return new UrlLinkFrame(parcel);
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle extras = null;
                int type = 0;
                int version = 0;
                // Fields absent from the parcel keep their defaults: version and type 0, extras
                // null.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            type = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            extras = SafeParcelReader.createBundle(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(version, type, extras);
            }
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String str = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only fields 2 and 5 are read, and every other id goes to skipUnknownField.
                    // If a field is absent, str or the options stay null.
                    char field = (char) header;
                    if (field == 2) {
                        str = SafeParcelReader.createString(parcel, header);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        googleSignInOptions = (GoogleSignInOptions) SafeParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SignInConfiguration(str, googleSignInOptions);
            }
            case 24:
                return new MdtaMetadataEntry(parcel);
            case 25:
                ArrayList arrayList = new ArrayList();
                // List elements are resolved with SlowMotionData.Segment's class loader.
                parcel.readList(arrayList, SlowMotionData.Segment.class.getClassLoader());
                return new SlowMotionData(arrayList);
            case 26: {
                // The stream order is start, end, divisor, the same order the constructor takes.
                long start = parcel.readLong();
                long end = parcel.readLong();
                int divisor = parcel.readInt();
                return new SlowMotionData.Segment(start, end, divisor);
            }
            case 27:
                return new SmtaMetadataEntry(parcel);
            case 28: {
                String label = parcel.readString();
                int value = parcel.readInt();
                return new threeds.LabeledValue(label, value);
            }
            // Every kind outside 0 to 28 lands here, matching the default branch of newArray.
            default: {
                String warningId = parcel.readString();
                String message = parcel.readString();
                String severityName = parcel.readString();
                // A missing severity name throws before any mapping is tried.
                if (severityName == null) {
                    throw new NullPointerException("Name is null");
                }
                // LOW maps to 1, MEDIUM to 2 and HIGH to 3. Matching is case sensitive, and any
                // other name throws IllegalArgumentException.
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
        // Must stay in step with createFromParcel: each kind yields an array of the class its
        // branch builds, and any unknown kind yields SdkWarning.
        int which = this.kind;
        return switch (which) {
            case 0 -> new PolygonOptions[size];
            case 1 -> new AppInfoTable[size];
            case 2 -> new flex.FlexLayoutParams[size];
            case 3 -> new flex.AnchorState[size];
            case 4 -> new EventMessage[size];
            case 5 -> new PictureFrame[size];
            case 6 -> new VorbisComment[size];
            case 7 -> new IcyHeaders[size];
            case 8 -> new IcyInfo[size];
            case 9 -> new ItemsSavedState[size];
            case 10 -> new IndexedStamp[size];
            case 11 -> new ApicFrame[size];
            case 12 -> new BinaryFrame[size];
            case 13 -> new ChapterFrame[size];
            case 14 -> new ChapterTocFrame[size];
            case 15 -> new CommentFrame[size];
            case 16 -> new GeobFrame[size];
            case 17 -> new InternalFrame[size];
            case 18 -> new MlltFrame[size];
            case 19 -> new PrivFrame[size];
            case 20 -> new TextInformationFrame[size];
            case 21 -> new UrlLinkFrame[size];
            case 22 -> new GoogleSignInOptionsExtensionParcelable[size];
            case 23 -> new SignInConfiguration[size];
            case 24 -> new MdtaMetadataEntry[size];
            case 25 -> new SlowMotionData[size];
            case 26 -> new SlowMotionData.Segment[size];
            case 27 -> new SmtaMetadataEntry[size];
            case 28 -> new threeds.LabeledValue[size];
            default -> new threeds.SdkWarning[size];
        };
    }
}
