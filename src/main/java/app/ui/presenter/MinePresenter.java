package app.ui.presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.mine.model.PersonalBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PromoterBean;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import app.view.PersonalView;

import base.BasePresenter;
import base.HttpObserver;

import liveview.LoadView;

/**
 * The "mine" tab: the user's study figures (for a screen that is also a PersonalView) and the
 * user's promoter info.
 */
public class MinePresenter extends BasePresenter<LoadView> {

    public void loadPersonalInfo() {
        ApiClient.getInstance().getApiService().getPersonalInfo()
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<PersonalBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<PersonalBean> result) {
                        PersonalView view = personalView();
                        if (view != null) view.showPersonal(result.result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        PersonalView view = personalView();
                        if (view != null) view.showLoadError(code, msg);
                    }
                });
    }

    /**
     * The bean, then the application's state that the promotion screens take as "result": "1"
     * approved, "0" under review, "2" none (the centre then offers to apply).
     */
    public void loadPromotionInfo() {
        ApiClient.getInstance().getApiService().getPromoterInfo()
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<PromoterBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<PromoterBean> result) {
                        if (getViewRef() == null || result.result == null) return;
                        getViewRef().ifPresent(view -> {
                            view.onPromotionInfoLoaded(result.result);
                            view.onResultReceived(result.result.getApplyStatus());
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Left silent: until an answer comes the tab says the feature is not open.
                    }
                });
    }

    private PersonalView personalView() {
        Object view = getViewRef() == null ? null : getViewRef().get();
        return view instanceof PersonalView ? (PersonalView) view : null;
    }
}
