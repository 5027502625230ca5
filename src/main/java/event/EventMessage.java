package event;

/**
 * An EventBus message: a type and up to three payloads. Screens read the first two payloads under
 * several names (data, arg1, baseResourceId, content, value for the first; extra, arg2, videoId,
 * content2 for the second), so the constructors fill every name of a slot.
 */
public class EventMessage<T> {
    public EventType type;

    // first payload
    public T data;
    public Object arg1;
    public Object baseResourceId;
    public Object content;
    public Object value;

    // second payload
    public Object extra;
    public Object arg2;
    public Object videoId;
    public Object content2;

    // third payload
    public Object arg3;

    public EventMessage(EventType type) {
        this.type = type;
    }

    public EventMessage(EventType type, T data) {
        this(type, data, null, null);
    }

    public EventMessage(EventType type, T data, Object extra) {
        this(type, data, extra, null);
    }

    public EventMessage(EventType type, T data, Object extra, Object arg3) {
        this.type = type;
        this.data = data;
        this.arg1 = data;
        this.baseResourceId = data;
        this.content = data;
        this.value = data;
        this.extra = extra;
        this.arg2 = extra;
        this.videoId = extra;
        this.content2 = extra;
        this.arg3 = arg3;
    }
}
