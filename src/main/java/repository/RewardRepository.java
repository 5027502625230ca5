package repository;

import com.garrotec.lyjy.api.HttpResult;

import io.reactivex.Observable;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;

/**
 * Claims a coupon of a course's activity for the user. Singleton through InstanceHolder.
 */
public class RewardRepository {

    private RewardRepository() {
    }

    public static class InstanceHolder {
        public static RewardRepository instance = new RewardRepository();
    }

    public static RewardRepository getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * productId is the coupon's activity detail id; a second claim is refused.
     */
    public Observable<HttpResult<String>> claim(String productId) {
        return ApiClient.getInstance().getApiService().claim(productId).compose(ResponseTransformer.transform());
    }
}
