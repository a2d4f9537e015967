// Keeps the name that the app's Java code reads the SMS retriever's Feature under (a).
package X6;

public final class b_2 {
    public static final G6.c_2 a = new G6.c_2("sms_retrieve", 1L);

    private b_2() {
    }
}
