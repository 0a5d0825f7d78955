/*
 * The in-memory state of the stand-in HTTP server (see HttpStubServer), seeded from seed.json: the
 * requests really change it, and tests read it to see what a job did on the server.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StubState {

    public static final class User {
        public long uid;
        public String nick;
        public String phone;
        public String avatar;
        public String tiono;
        /** The wallet balance in cents. */
        public int balance;
        /** The pay password as it travels (already one-way encrypted by the app), or null. */
        public String payPwd;
        public String realName;
        public String cardNo;
        public String idcardFront;
        public String idcardBack;
        public int usedPoints;
        public final List<Checkin> checkins = new ArrayList<>();
    }

    public static final class Checkin {
        public int id;
        public String date;
        public String time;
        public int continuousDays;
        public int rewardPoints;
    }

    public static final class Account {
        public int id;
        public long userId;
        public int paymentType;
        public String accountName;
        public String accountNumber;
        public String bankName;
        public String phone;
        public String qrcode;
        public String bindTime;
    }

    public static final class Group {
        public String id;
        public String name;
        public long owner;
        public List<Long> managers = new ArrayList<>();
        public List<Long> members = new ArrayList<>();
        public Announcement notice;
        /** Muted members and when their mute ends (epoch ms). */
        public final Map<Long, Long> forbidden = new HashMap<>();
    }

    public static final class Announcement {
        public String id;
        public String title;
        public String content;
        public long creatorUid;
        public long updaterUid;
        public String createtime;
        public String updatetime;
        public final Set<Long> readBy = new LinkedHashSet<>();
    }

    public static final class Moment {
        public String id;
        public long uid;
        public String content;
        public int mediaType;
        public String mediaUrls;
        public int visibility;
        public String location;
        public int allowComment;
        public int mediaDownloadable;
        public String createtime;
        public final Set<Long> likes = new LinkedHashSet<>();
        public final List<Comment> comments = new ArrayList<>();
    }

    public static final class Comment {
        public String id;
        public long uid;
        public String content;
        public String replyUid;
        public String createtime;
    }

    public static final class RedPacket {
        public String rid;
        public long sender;
        public int type;
        public int number;
        /** The amount in cents. */
        public int total;
        public String remarks;
        public int chatMode;
        public String friendId;
        public String groupId;
        public String chatlinkid;
        public String createtime;
        /** When it was sent (epoch ms): a packet expires 24 hours later. */
        public long sentAt = System.currentTimeMillis();
        /** Who grabbed how much (cents), in order. */
        public final Map<Long, Integer> grabs = new LinkedHashMap<>();
        public final Map<Long, String> grabTimes = new HashMap<>();
    }

    public static final class Withdrawal {
        public int id;
        public long userId;
        public int amount;
        public String accountName;
        public String accountNum;
        public String remarks;
        /** The pay password as the app sent it. */
        public String payPwd;
        public String flowNum;
        public String createTime;
        public int status;
    }

    /** A one-to-one chat (its id is the chat link id) and its messages, as the IM server stored them. */
    public static final class Chat {
        public String id;
        public List<Long> members = new ArrayList<>();
        public final List<com.google.gson.JsonObject> messages = new ArrayList<>();
        /** The members who get the other side's messages without notice, and who pinned the chat. */
        public final Set<Long> mutedBy = new LinkedHashSet<>();
        public final Set<Long> topBy = new LinkedHashSet<>();
    }

    /** A withdraw account a user created (its number and name). */
    public static final class WithdrawAddress {
        public int id;
        public long userId;
        public String accountNum;
        public String accountName;
    }

    private static final class Seed {
        List<User> users;
        List<Chat> chats;
        List<long[]> friends;
        List<Group> groups;
        JsonArray videos;
        JsonArray explore;
        String payoutTips;
    }

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Set<String> friendships = new LinkedHashSet<>();
    public final Map<String, Group> groups = new LinkedHashMap<>();
    public JsonArray videos;
    public JsonArray explore;
    public String payoutTips;
    public final List<Account> accounts = new ArrayList<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<WithdrawAddress> withdrawAddresses = new ArrayList<>();
    public final Map<String, Moment> moments = new LinkedHashMap<>();
    public final Map<String, RedPacket> redPackets = new LinkedHashMap<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    /** The media the seed names (covers, clips, explore pages), served as they are (see MomentRoutes). */
    public final Map<String, byte[]> media = new HashMap<>();
    public final Map<String, Chat> chats = new LinkedHashMap<>();
    /** The call service app the server signs call logins for (see CallRoutes), and the signatures issued, by uid. */
    public String callAppId = "1400000001";
    public final String callSecret = "imapp-call-secret";
    public final Map<Long, String> callSigs = new HashMap<>();
    /** The IM stand-in sharing this state, so the HTTP side can post messages (red packets) into chats. */
    public ImStubServer im;
    private int nextId = 1;

    static StubState seed() {
        StubState state = new StubState();
        try (Reader in = new InputStreamReader(StubState.class.getResourceAsStream("/seed.json"),
                StandardCharsets.UTF_8)) {
            Seed seed = new Gson().fromJson(in, Seed.class);
            for (User user : seed.users) {
                state.users.put(user.uid, user);
            }
            for (long[] pair : seed.friends) {
                state.friendships.add(pair[0] + ":" + pair[1]);
                state.friendships.add(pair[1] + ":" + pair[0]);
            }
            for (Chat chat : seed.chats) {
                state.chats.put(chat.id, chat);
            }
            for (Group group : seed.groups) {
                state.groups.put(group.id, group);
            }
            state.videos = seed.videos;
            state.explore = seed.explore;
            state.payoutTips = seed.payoutTips;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        return state;
    }

    public boolean areFriends(long a, long b) {
        return friendships.contains(a + ":" + b);
    }

    /** A new id, unique within this server. */
    public int newId() {
        return nextId++;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
