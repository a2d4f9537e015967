package decoder;

import androidx.media3.decoder.SimpleDecoder;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 runs a Function0 once. kind 1 drives a SimpleDecoder until decodeNext returns
 * false.
 */
public final class DecoderThread extends Thread {
    public final int kind;
    public final Object target;

    public DecoderThread(SimpleDecoder bufferDecoder) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = 1;
        this.target = bufferDecoder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return;
            default:
                SimpleDecoder decoder = (SimpleDecoder) this.target;
                try {
                    // Keep decoding until the decoder reports it is done
                    while (decoder.decodeNext()) {
                    }
                    return;
                } catch (InterruptedException e) {
                    // run() cannot throw checked exceptions, so an interrupt is wrapped and ends
                    // the thread with an unchecked exception.
                    throw new IllegalStateException(e);
                }
        }
    }

    public DecoderThread(Function0 actionCallback) {
        super();
        this.kind = 0;
        this.target = actionCallback;
    }
}
