// Stand-in for Media3's Matroska extractor (not served): the state that the block, integer and element handlers read and set, under the shrunk code's names; samples are skipped and counted, as no renderer takes them.
package I3;

import android.util.SparseArray;

import java.io.IOException;

public final class d_2 {
    public final SparseArray<c_2> c = new SparseArray<>();
    public final VarintReader b = new VarintReader();
    public final ByteScratch i = new ByteScratch(4);
    public final ByteScratch k = new ByteScratch(4);
    public final ByteScratch p = new ByteScratch(0);
    public r3.m_2 d0;
    public c_2 w;
    public app.connectivity.o_2 E;
    public app.connectivity.o_2 F;
    public int[] N;
    public boolean d;
    public boolean x;
    public boolean A;
    public boolean G;
    public boolean S;
    public int I;
    public int O;
    public int P;
    public int M;
    public int Q;
    public int L;
    public int R;
    public int y;
    public long K;
    public long J;
    public long D;
    public long T;
    public long z = -1L;
    public long s = -1L;
    public long t = 1000000L;
    public long B = -1L;
    public long v = -9223372036854775807L;
    public long r = -1L;
    public int samples;

    /** Reads the scratch bytes up to [length], when it holds fewer. */
    public void j(r3.k_2 input, int length) throws IOException {
        if (i.limit >= length) {
            return;
        }
        if (i.a.length < length) {
            i.a = java.util.Arrays.copyOf(i.a, Math.max(i.a.length * 2, length));
        }
        input.b(i.a, i.limit, length - i.limit, false);
        i.limit = length;
    }

    /** A timecode in microseconds, by the timecode scale [t] (in nanoseconds). */
    public long m(long timecode) {
        return timecode * t / 1000L;
    }

    /** Takes a sample's [size] bytes from [input] for [track]; the bytes taken. */
    public int n(r3.k_2 input, c_2 track, int size, boolean isBlockGroup) throws IOException {
        input.i(size);
        return size;
    }

    /** A sample of [track] at [timeUs] is complete. */
    public void e(c_2 track, long timeUs, int flags, int size, int offset) {
        samples++;
    }

    /** Fails unless a track entry is open. */
    public void d(int id) throws X2.N_2 {
        if (w == null) {
            throw X2.N_2.a(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    /** Fails unless the cues are being read. */
    public void c(int id) throws X2.N_2 {
        if (E == null || F == null) {
            throw X2.N_2.a(null, "Element " + id + " must be in a Cues");
        }
    }
}
