// Stand-in for the ID-verification SDK's document type (a service's own model).
package com.ixrevan.sns.core.data.model;

public class DocumentType {
}
