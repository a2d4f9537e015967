/*
 * Fills in default arguments from a bit mask, then calls the repository's upload method with the
 * completed argument list.
 */
package app.upload;

import collections.EmptyValueSet;

import coroutines.Continuation;

import com.ixrevan.sns.core.data.model.DocumentType;
import com.ixrevan.sns.core.data.model.IdentitySide;
import com.ixrevan.sns.core.data.source.applicant.b_2;

import java.io.File;
import java.util.Map;

public abstract class UploadDefaults {

    // Replaces the arguments flagged in the mask with their defaults before uploading.
    public static Object uploadFileWithDefaults(b_2 repository, String str, String str2, File file, String str3, IdentitySide identitySide, Map map, DocumentType documentType, Continuation continuation, int i, Object obj) {
        // A non-null trailing argument is rejected with UnsupportedOperationException before
        // anything is uploaded.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadFile");
        }
        // Bit 16 nulls the identity side, bit 32 replaces the map with EmptyValueSet.INSTANCE, and
        // bit 64 nulls the document type. Example: mask 48 (16 + 32) keeps only the document type
        // as passed.
        return repository.a(str, str2, file, str3, (i & 16) != 0 ? null : identitySide, (i & 32) != 0 ? EmptyValueSet.INSTANCE : map, (i & 64) != 0 ? null : documentType, continuation);
    }
}
