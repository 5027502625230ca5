/*
 * Contract for supplying an app key and a signature for given content.
 */
package request.auth;

public interface RequestAuthentication {

    public abstract String getAppkey();

    public abstract String getSign(String content);
}
