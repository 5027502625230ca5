/*
 * Holds an app key and secret and signs request content with them. getSign appends the secret to
 * the content, runs its bytes through j_2.a_6 and then j_2.a, and returns the result. The enabled
 * flag is stored and reported but getSign never reads it.
 */
package request.auth;

import com.alibaba.mtl.log.d.i_2;
import com.alibaba.mtl.log.d.j_2;

public class BaseRequestAuthentication
        implements RequestAuthentication {
    public String appKey;
    public String secret;
    /**
     * Defaults to false when the two-argument constructor is used.
     */
    public boolean enabled = false;

    public BaseRequestAuthentication(String appKey, String secret) {
        this.appKey = appKey;
        this.secret = secret;
    }

    public BaseRequestAuthentication(String appKey, String secret, boolean enabled) {
        this.appKey = appKey;
        this.secret = secret;
        this.enabled = enabled;
    }

    public String getSecret() {
        return this.secret;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public String getAppkey() {
        return this.appKey;
    }

    @Override
    public String getSign(String content) {
        // A missing key or secret is logged through i_2.a and yields null, while null content
        // yields null without logging.
        if ((this.appKey == null) || (this.secret == null)) {
            i_2.a("UTBaseRequestAuthentication", "There is no appkey,please check it!");
            return null;
        }
        if (content == null) {
            return null;
        }
        // getBytes uses the platform default charset.
        return j_2.a(j_2.a_6((content + this.secret).getBytes()));
    }
}
