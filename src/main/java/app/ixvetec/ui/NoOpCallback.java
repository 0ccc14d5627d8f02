/*
 * Event callback whose start, finish and failure handlers all do nothing, for calls that need no
 * reaction.
 */
package app.ixvetec.ui;

import events.EventCallback;
import events.EventError;

public final class NoOpCallback extends EventCallback {
    @Override // events.EventCallback
    public final void onFailed(EventError error) {
    }

    @Override // events.EventCallback
    public final void onStarted() {
    }

    @Override // events.EventCallback
    public final void onFinished() {
    }
}
