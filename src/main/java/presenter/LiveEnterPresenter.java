/*
 * Books a live lesson by id and, on success, asks the LiveRecordCallback to reload so the list
 * reflects the booking; a failure goes to onToastError with the server's code and message.
 */
package presenter;

import com.garrotec.lyjy.api.HttpResult;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import app.mvp.view.LiveRecordCallback;
import base.BasePresenter;
import base.HttpObserver;

/**
 * Books a coming live lesson for the user; the list then loads again to show it booked.
 */
public class LiveEnterPresenter extends BasePresenter<LiveRecordCallback> {

    public void makeAppointment(String liveVideoId) {
        ApiClient.getInstance().getApiService().subscribeLive(liveVideoId)
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<String>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        if (getViewRef() == null) return;
                        // The success result is ignored; reloadData is the only signal, and the
                        // screen must fetch the list again to see the booking.
                        getViewRef().ifPresent(view -> view.reloadData());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onToastError(code, msg));
                    }
                });
    }
}
