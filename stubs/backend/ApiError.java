package backend;

/**
 * Part of the stand-in for the app's REST backend: a refused call, answered as HttpResult with
 * success false and this code and message.
 */
final class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
