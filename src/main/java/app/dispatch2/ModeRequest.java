package app.dispatch2;

/**
 * Sends the controller the result of a request for seq; mode 0 a success, mode 1 an unsupported
 * request.
 */
public final class ModeRequest implements Runnable {
    public final ProcessHint processHint;
    public final int seq;
    public final int mode;

    public ModeRequest(ProcessHint processHint, int seq, int mode) {
        this.processHint = processHint;
        this.seq = seq;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Any mode other than 0 reports -6, not only mode 1.
        PlaybackUtils.sendResult(this.processHint, this.seq, new ErrorResult(this.mode == 0 ? 0 : -6));
    }
}
