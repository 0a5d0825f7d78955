/*
 * Stand-in server routes (see HttpStubServer): daily check-in, its records and points, and the
 * points exchange.
 */
package stubserver;

import static stubserver.Json.obj;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class CheckinRoutes {
    /** The points one check-in earns. */
    static final int REWARD = 10;

    private CheckinRoutes() {
    }

    static void register(HttpStubServer server) {
        StubState state = server.state;
        server.route("/api/checkin/checkin", call -> {
            StubState.User user = call.user("uid");
            String today = LocalDate.now().toString();
            StubState.Checkin last = user.checkins.isEmpty() ? null : user.checkins.get(user.checkins.size() - 1);
            if (last != null && last.date.equals(today)) {
                throw new HttpStubServer.Refusal("今天已经签到过了");
            }
            StubState.Checkin c = new StubState.Checkin();
            c.id = state.newId();
            c.date = today;
            c.time = today + " " + LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
            boolean yesterday = last != null && last.date.equals(LocalDate.now().minusDays(1).toString());
            c.continuousDays = yesterday ? last.continuousDays + 1 : 1;
            c.rewardPoints = REWARD;
            user.checkins.add(c);
            return "签到成功";
        });

        server.route("/api/checkin/count", call -> {
            StubState.User user = call.user("uid");
            LocalDate now = LocalDate.now();
            String month = now.toString().substring(0, 7);
            int monthDays = 0;
            for (StubState.Checkin c : user.checkins) {
                if (c.date.startsWith(month)) {
                    monthDays++;
                }
            }
            StubState.Checkin last = user.checkins.isEmpty() ? null : user.checkins.get(user.checkins.size() - 1);
            boolean running = last != null
                    && (last.date.equals(now.toString()) || last.date.equals(now.minusDays(1).toString()));
            return obj("totalDays", String.valueOf(user.checkins.size()), "monthDays", String.valueOf(monthDays),
                    "continuousDays", String.valueOf(running ? last.continuousDays : 0));
        });

        server.route("/api/checkin/records", call -> {
            List<StubState.Checkin> newestFirst = new ArrayList<>(call.user("uid").checkins);
            java.util.Collections.reverse(newestFirst);
            List<Object> rows = new ArrayList<>();
            for (StubState.Checkin c : MomentRoutes.page(newestFirst, call)) {
                rows.add(obj("id", String.valueOf(c.id), "uid", call.longParam("uid"), "checkinDate", c.date,
                        "checkinTime", c.time, "createtime", c.time, "continuousDays",
                        String.valueOf(c.continuousDays), "rewardPoints", c.rewardPoints));
            }
            return rows;
        });

        server.route("/api/checkin/points", call -> {
            StubState.User user = call.user("uid");
            int total = totalPoints(user);
            return obj("totalPoints", String.valueOf(total), "usedPoints", String.valueOf(user.usedPoints),
                    "availablePoints", String.valueOf(total - user.usedPoints));
        });

        server.route("/mytio/api/checkin/exchange", call -> {
            StubState.User user = call.user("uid");
            int points = call.intParam("exchangePoints");
            if (points <= 0 || points > totalPoints(user) - user.usedPoints) {
                throw new HttpStubServer.Refusal("积分不足");
            }
            user.usedPoints += points;
            return null;
        });
    }

    private static int totalPoints(StubState.User user) {
        int total = 0;
        for (StubState.Checkin c : user.checkins) {
            total += c.rewardPoints;
        }
        return total;
    }

}
