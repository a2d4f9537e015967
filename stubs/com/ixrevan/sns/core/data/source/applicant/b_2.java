// Stand-in for the ID-verification SDK's applicant repository (a service, reached by no code of the app): the upload of a document's file.
package com.ixrevan.sns.core.data.source.applicant;

import com.ixrevan.sns.core.data.model.DocumentType;
import com.ixrevan.sns.core.data.model.IdentitySide;
import coroutines.Continuation;
import java.io.File;
import java.util.Map;

public interface b_2 {
    Object a(String applicantId, String type, File file, String country, IdentitySide side, Map metadata, DocumentType documentType, Continuation continuation);
}
