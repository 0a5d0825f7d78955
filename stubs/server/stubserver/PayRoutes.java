/*
 * Stand-in server routes (see HttpStubServer) of the newpay module: the real-name info, bank cards
 * (the bound accounts of payment type 1), checking, modifying and finding the pay password, withdraw
 * accounts, and the group member picker's pages and mutes.
 */
package stubserver;

import static stubserver.Json.obj;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

final class PayRoutes {
    private static final int BANK_CARD = 1;
    private static final int PAGE_SIZE = 20;

    private PayRoutes() {
    }

    static void register(HttpStubServer server) {
        StubState state = server.state;
        server.route("/mytio/user/realinfo.tio_x", call -> {
            StubState.User user = call.user();
            return obj("name", user.realName, "cardno", user.cardNo, "mobile", user.phone);
        });

        server.route("/mytio/pay/bankcards.tio_x", call -> {
            List<Object> cards = new ArrayList<>();
            for (StubState.Account a : WalletRoutes.accountsOf(state, call.user().uid)) {
                if (a.paymentType == BANK_CARD) {
                    String number = a.accountNumber;
                    cards.add(obj("id", a.id, "bankName", a.bankName, "cardType", "储蓄卡",
                            "cardNo", "**** **** **** " + number.substring(Math.max(0, number.length() - 4))));
                }
            }
            return cards;
        });

        server.route("/mytio/pay/unbindcard.tio_x", call -> {
            long uid = call.user().uid;
            int id = call.intParam("id");
            if (!state.accounts.removeIf(a -> a.id == id && a.userId == uid && a.paymentType == BANK_CARD)) {
                throw new HttpStubServer.Refusal("银行卡不存在");
            }
            return null;
        });

        server.route("/mytio/pay/bindcard.tio_x", call -> {
            StubState.User user = call.user();
            if (user.realName == null) {
                throw new HttpStubServer.Refusal("请先完成实名认证");
            }
            String cardNo = call.param("cardno");
            for (StubState.Account a : WalletRoutes.accountsOf(state, user.uid)) {
                if (a.paymentType == BANK_CARD && cardNo.equals(a.accountNumber)) {
                    throw new HttpStubServer.Refusal("该银行卡已绑定");
                }
            }
            StubState.Account card = new StubState.Account();
            card.id = state.newId();
            card.userId = user.uid;
            card.paymentType = BANK_CARD;
            card.accountName = user.realName;
            card.accountNumber = cardNo;
            card.bankName = call.param("bankname");
            card.phone = user.phone;
            card.bindTime = StubState.now();
            state.accounts.add(card);
            return null;
        });

        server.route("/mytio/user/checkpaypwd.tio_x", call -> {
            checkPayPwd(call.user(), call.param("paypwd"));
            return null;
        });

        server.route("/mytio/user/updatepaypwd.tio_x", call -> {
            StubState.User user = call.user();
            checkPayPwd(user, call.param("oldpaypwd"));
            user.payPwd = call.param("paypwd");
            return null;
        });

        server.route("/mytio/user/findpaypwd.tio_x", call -> {
            StubState.User user = call.user();
            String sent = state.smsCodes.get(user.phone);
            if (sent == null || !sent.equals(call.param("code"))) {
                throw new HttpStubServer.Refusal("验证码错误");
            }
            user.payPwd = call.param("paypwd");
            state.smsCodes.remove(user.phone);
            return null;
        });

        server.route("/mytio/payout/bindaddr.tio_x", call -> {
            long uid = call.user().uid;
            String number = call.param("accountNum");
            for (StubState.WithdrawAddress a : state.withdrawAddresses) {
                if (a.userId == uid && a.accountNum.equals(number)) {
                    throw new HttpStubServer.Refusal("该提现账号已存在");
                }
            }
            StubState.WithdrawAddress address = new StubState.WithdrawAddress();
            address.id = state.newId();
            address.userId = uid;
            address.accountNum = number;
            address.accountName = call.param("accountName");
            state.withdrawAddresses.add(address);
            return "创建成功";
        });

        server.route("/mytio/group/userlist.tio_x", call -> {
            StubState.Group group = GroupRoutes.member(state, call);
            String key = call.opt("searchkey", "");
            List<Object> rows = new ArrayList<>();
            for (long uid : group.members) {
                StubState.User user = state.users.get(uid);
                if (user.nick.contains(key)) {
                    rows.add(obj("uid", uid, "nick", user.nick));
                }
            }
            int page = call.intParam("pageNumber");
            int pages = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
            int role = group.owner == call.uid ? 1 : group.managers.contains(call.uid) ? 3 : 2;
            return obj("pageNumber", page, "pageSize", PAGE_SIZE, "totalPage", pages, "totalRow", rows.size(),
                    "firstPage", page == 1, "lastPage", page >= pages,
                    "list", rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)), "grouprole", role);
        });

        server.route("/mytio/group/forbidden.tio_x", call -> {
            StubState.Group group = GroupRoutes.member(state, call);
            if (group.owner != call.uid && !group.managers.contains(call.uid)) {
                throw new HttpStubServer.Refusal("只有群主或管理员可以禁言");
            }
            long uid = call.longParam("uid");
            if (!group.members.contains(uid) || uid == group.owner || uid == call.uid) {
                throw new HttpStubServer.Refusal("不能禁言该成员");
            }
            int seconds = call.intParam("duration");
            if (seconds <= 0) {
                group.forbidden.remove(uid);
                return "已解除禁言";
            }
            group.forbidden.put(uid, System.currentTimeMillis() + seconds * 1000L);
            return "已禁言";
        });
    }

    /** The SHA-256 digest (hex) a pay password travels as (the app's PasswordEncryptor). */
    static String digest(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static void checkPayPwd(StubState.User user, String payPwd) throws HttpStubServer.Refusal {
        if (user.payPwd == null) {
            throw new HttpStubServer.Refusal("请先设置支付密码");
        }
        if (!user.payPwd.equals(payPwd)) {
            throw new HttpStubServer.Refusal("支付密码错误");
        }
    }
}
