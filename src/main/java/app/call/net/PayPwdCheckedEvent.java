package app.call.net;

/**
 * Posted on LiveDataBus under KEY when the pay password has been checked: the password as typed.
 */
public class PayPwdCheckedEvent {
    public static final String KEY = "pay_pwd_checked";

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
