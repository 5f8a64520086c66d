// Stand-in for Paytm EasyPay (bank-page assist; not served here): the callbacks of the OTP-SMS reader.
package easypay.listeners;

public interface AppCallbacks {
    void smsReceivedCallback(String sms, boolean isOtp);

    void onNetworkError(String message);

    void onApiError(String message);
}
