package app.network;

/**
Empty marker interface*/

public interface ServiceMarker {
}
