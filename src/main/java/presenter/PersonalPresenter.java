/*
 * Reads and updates the user's personal information through OrderRepository and reports the
 * outcome to the PersonalView. Each request registers its observer in the presenter's disposables,
 * and every callback drops the response when getViewHolder returns null.
 */
package presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.mine.model.PersonalBean;

import base.BasePresenter;
import base.HttpObserver;
import app.api.repository.OrderRepository;
import app.view.PersonalView;

public class PersonalPresenter extends BasePresenter<PersonalView> {

    /**
     * Sends one field, named by type, with its new value.
     */
    public void updateInfo(String type, String value) {
        OrderRepository.getInstance().updatePersonalInfo(type, value).subscribe(new HttpObserver<HttpResult<String>>(disposables) {
            @Override
            public void onFailure(int statusCode, String value) {
                if (getViewHolder() == null) return;
                // Here value is onFailure's own failure text, which shadows updateInfo's value
                // parameter. The view therefore gets the server's message, not the submitted
                // value.
                getViewHolder().execute(view -> view.showPersonalError(statusCode, value));
            }

            @Override
            public void onSuccess(HttpResult<String> result) {
                if (getViewHolder() == null) return;
                // The returned string is ignored. The view is only told that the update finished.
                getViewHolder().execute(view -> view.onRefreshComplete());
            }
        });
    }

    public void loadPersonalInfo() {
        OrderRepository.getInstance().getPersonalInfo()
                .subscribe(new HttpObserver<HttpResult<PersonalBean>>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String value) {
                        if (getViewHolder() == null) return;
                        getViewHolder().execute(view -> view.showLoadError(statusCode, value));
                    }

                    @Override
                    public void onSuccess(HttpResult<PersonalBean> value) {
                        if (getViewHolder() == null) return;
                        // Only the PersonalBean inside the result goes to the view.
                        getViewHolder().execute(view -> view.showPersonal(value.result));
                    }
                });
    }
}
