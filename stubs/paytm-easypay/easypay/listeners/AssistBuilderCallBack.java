// Stand-in for Paytm EasyPay (bank-page assist; not served here): the callback told when an assist cannot start.
package easypay.listeners;

public interface AssistBuilderCallBack {
    void onBuilderStartFailure(String errorIndication, Exception e);
}
