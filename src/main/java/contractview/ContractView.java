package contractview;

import com.garrotec.lyjy.ui.order.model.ContractBean;

import app.mvp.base.BaseView;

/**
 * The agreement-signing screen: the agreement to sign, the signed agreement, and a failed call.
 */
public interface ContractView extends BaseView {

    void onContractLoaded(ContractBean bean);

    void onContractSigned(ContractBean bean);

    void onError(int code, String msg);
}
