package pay;

/** The outcome of a payment: the channel, and its result text or error code. */
public class PayResult {
    // 1 WeChat, 2 Alipay
    private int payType;
    private int errorCode;
    private String result;

    public PayResult(int payType, String result) {
        this.payType = payType;
        this.result = result;
    }

    public int getPayType() {
        return payType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getResult() {
        return result;
    }
}
