package app.requests;

/** Receives a request's result list and whether it may overwrite what is there. */
public interface RequestCallback extends albums.Callback {
}
