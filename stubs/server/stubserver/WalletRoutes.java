/*
 * Stand-in server routes (see HttpStubServer): the wallet, its bound payment accounts with their SMS
 * codes, the payout tips, withdrawals and their log, the user's own details and the real-name form.
 */
package stubserver;

import static stubserver.Json.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

final class WalletRoutes {
    private static final String[] TYPE_NAMES = {"", "银行卡", "支付宝", "微信"};
    private static final Random RANDOM = new Random();

    private WalletRoutes() {
    }

    static void register(HttpStubServer server) {
        StubState state = server.state;
        server.route("/mytio/wallet/get", call -> {
            StubState.User user = call.user();
            return obj("is_freeze", 0, "update_time", StubState.now(), "money", user.balance,
                    "create_time", "", "user_id", user.uid, "id", user.uid);
        });

        server.route("/mytio/wallet/getPaymentTypeStatistics", call -> {
            int[] counts = new int[4];
            for (StubState.Account a : accountsOf(state, call.user().uid)) {
                counts[a.paymentType]++;
            }
            return obj("alipayCount", counts[2], "bankCardCount", counts[1], "wechatPayCount", counts[3],
                    "totalCount", counts[1] + counts[2] + counts[3]);
        });

        server.route("/mytio/wallet/getPaymentAccounts", call -> {
            String type = call.opt("paymentType", null);
            List<Object> rows = new ArrayList<>();
            for (StubState.Account a : accountsOf(state, call.user().uid)) {
                if (type == null || type.equals(String.valueOf(a.paymentType))) {
                    rows.add(row(a));
                }
            }
            return rows;
        });

        server.route("/mytio/wallet/unbindPaymentAccount", call -> {
            long uid = call.user().uid;
            int id = call.intParam("accountId");
            if (!state.accounts.removeIf(a -> a.id == id && a.userId == uid)) {
                throw new HttpStubServer.Refusal("账户不存在");
            }
            return "解绑成功";
        });

        server.route("/mytio/wallet/sendPaymentAccountSmsCode", call -> {
            String mobile = call.param("mobile");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            state.smsCodes.put(mobile, code);
            System.out.println("[stub sms] " + mobile + " <- " + code);
            return "验证码已发送";
        });

        server.route("/mytio/wallet/bindPaymentAccount", call -> {
            StubState.User user = call.user();
            int type = call.intParam("paymentType");
            if (type < 1 || type > 3) {
                throw new HttpStubServer.Refusal("不支持的账户类型");
            }
            String phone = call.opt("phone", "");
            // A code sent to this phone must be the one given; WeChat binds by its QR code alone.
            String sent = state.smsCodes.get(phone);
            if (sent != null && !sent.equals(call.opt("smsCode", ""))) {
                throw new HttpStubServer.Refusal("验证码错误");
            }
            StubState.Account account = new StubState.Account();
            account.id = state.newId();
            account.userId = user.uid;
            account.paymentType = type;
            account.accountName = call.param("accountName");
            account.accountNumber = call.param("accountNumber");
            account.bankName = call.opt("bankName", null);
            account.phone = phone;
            account.qrcode = call.opt("qrcode", null);
            account.bindTime = StubState.now();
            state.accounts.add(account);
            state.smsCodes.remove(phone);
            return null;
        });

        server.route("/mytio/payout/tips", call -> state.payoutTips);

        server.route("/mytio/user/curr.tio_x", call -> {
            StubState.User user = call.user();
            return obj("uid", user.uid, "nick", user.nick, "phone", user.phone, "avatar", user.avatar,
                    "paypwdflag", user.payPwd == null ? 0 : 1);
        });

        // The withdrawal's pay password comes as typed: its digest with the phone, as the other pay
        // requests send it, must be the stored one.
        server.route("/mytio/payout/apply", call -> {
            StubState.User user = call.user();
            PayRoutes.checkPayPwd(user, PayRoutes.digest("${" + user.phone + "}" + call.opt("payPwd", "")));
            Integer amount = Json.cents(call.param("amount"));
            if (amount == null || amount <= 0) {
                throw new HttpStubServer.Refusal("提现金额不正确");
            }
            if (amount > user.balance) {
                throw new HttpStubServer.Refusal("余额不足");
            }
            user.balance -= amount;
            StubState.Withdrawal w = new StubState.Withdrawal();
            w.id = state.newId();
            w.userId = user.uid;
            w.amount = amount;
            w.accountName = call.param("accountName");
            w.accountNum = call.param("accountNum");
            w.remarks = call.opt("remarks", "");
            w.payPwd = call.opt("payPwd", "");
            w.flowNum = "W" + System.currentTimeMillis() + w.id;
            w.createTime = StubState.now();
            w.status = 1;
            state.withdrawals.add(w);
            return "提现申请已提交";
        });

        server.route("/mytio/payout/records", call -> {
            StubState.User user = call.user();
            List<Object> rows = new ArrayList<>();
            for (StubState.Withdrawal w : state.withdrawals) {
                if (w.userId == user.uid) {
                    rows.add(0, obj("id", w.id, "userId", w.userId, "amount", w.amount, "createTime", w.createTime,
                            "flowNum", w.flowNum, "accountNum", w.accountNum, "accountName", w.accountName,
                            "remarks", w.remarks, "userName", user.nick, "requestTime", w.createTime,
                            "status", w.status));
                }
            }
            return rows;
        });

        server.route("/api/realname/submit", call -> {
            StubState.User user = call.user("uid");
            user.realName = call.param("name");
            user.cardNo = call.param("cardno");
            user.idcardFront = call.param("idcardFront");
            user.idcardBack = call.param("idcardBack");
            return null;
        });
    }

    static List<StubState.Account> accountsOf(StubState state, long uid) {
        List<StubState.Account> list = new ArrayList<>();
        for (StubState.Account a : state.accounts) {
            if (a.userId == uid) {
                list.add(a);
            }
        }
        return list;
    }

    private static Json row(StubState.Account a) {
        return obj("id", a.id, "userId", a.userId, "walletId", a.userId, "paymentType", a.paymentType,
                "paymentTypeName", TYPE_NAMES[a.paymentType], "accountName", a.accountName,
                "accountNumber", a.accountNumber, "bankName", a.bankName, "phone", a.phone,
                "qrcode", a.qrcode, "bindTime", a.bindTime, "createTime", a.bindTime, "updateTime", a.bindTime,
                "isDefault", 0, "isVerified", 1, "dailyLimit", 0, "monthlyLimit", 0, "status", 1,
                "statusName", "正常");
    }
}
