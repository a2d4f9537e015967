/*
 * Thread running one of two jobs chosen by kind: kind 0 invokes an ActionCallback once, kind 1
 * keeps a BufferDecoder decoding on a thread named for the decoder.
 */
package decoder;

import functions.ActionCallback;

import media.BufferDecoder;

public final class DecoderThread extends Thread {
    public final int kind;
    /**
     * Typed by kind and cast back in run, so kind and target always come from the same
     * constructor.
     */
    public final Object target;

    public DecoderThread(BufferDecoder bufferDecoder) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = 1;
        this.target = bufferDecoder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ActionCallback) this.target).invoke();
                return;
            default:
                BufferDecoder decoder = (BufferDecoder) this.target;
                try {
                    // Keep decoding until the decoder reports it is done
                    while (decoder.decodeNext()) {
                    }
                    return;
                } catch (InterruptedException e) {
                    // Interruption is rethrown unchecked, so the thread ends with an uncaught
                    // exception rather than returning.
                    throw new IllegalStateException(e);
                }
        }
    }

    public DecoderThread(ActionCallback actionCallback) {
        // Unlike the decoder constructor, this keeps the default thread name.
        super();
        this.kind = 0;
        this.target = actionCallback;
    }
}
