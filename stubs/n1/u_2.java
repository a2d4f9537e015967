// Stand-in for an unidentified Compose UI class under its shrunk name (n1.u_2): the flag c that the merged callback (app.rent.ValueCallback2, its last kind) sets.
package n1;

public class u_2 {
    public boolean c;
}
