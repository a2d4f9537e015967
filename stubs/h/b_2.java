// Keeps the name that the app's Java code gives androidx.activity.result.ActivityResultCallback (a = onActivityResult).
package h;

public interface b_2 {
    void a(Object result);
}
