// Stand-in for the ID-verification SDK's side of an identity document (a service's own model).
package com.ixrevan.sns.core.data.model;

public class IdentitySide {
}
