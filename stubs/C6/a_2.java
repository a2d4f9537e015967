// Keeps the name that the app's Java code reads the SMS retriever's Api under (k).
package C6;

public final class a_2 {
    public static final H6.e_2 k = new H6.e_2("SmsRetriever.API");

    private a_2() {
    }
}
