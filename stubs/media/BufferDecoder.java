// Stand-in for Media3's SimpleDecoder as its decode thread drives it; ExoPlayer is not served.
package media;

public interface BufferDecoder {
    /** Decodes the next queued buffer; false once the decoder is released. */
    boolean decodeNext() throws InterruptedException;
}
