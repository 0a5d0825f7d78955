/*
 * Stand-in server routes (see HttpStubServer): moments with their likes and comments, media uploads
 * and the video list and explore entries of the Discover tab, with the media they name.
 */
package stubserver;

import static stubserver.Json.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

final class MomentRoutes {
    private MomentRoutes() {
    }

    static void register(HttpStubServer server) {
        StubState state = server.state;
        server.route("/api/moments/timeline", call -> {
            long uid = call.longParam("uid");
            List<StubState.Moment> visible = new ArrayList<>();
            for (StubState.Moment m : state.moments.values()) {
                if (m.uid == uid || (state.areFriends(uid, m.uid) && m.visibility != 3)) {
                    visible.add(m);
                }
            }
            Collections.reverse(visible);
            List<Object> rows = new ArrayList<>();
            for (StubState.Moment m : page(visible, call)) {
                rows.add(moment(state, m, uid));
            }
            return rows;
        });

        server.route("/api/moments/detail", call -> {
            StubState.Moment m = find(state, call);
            Json json = moment(state, m, call.longParam("queryUid"));
            json.put("poi", 0);
            return json;
        });

        server.route("/api/moments/comments", call -> {
            List<Object> rows = new ArrayList<>();
            StubState.Moment m = find(state, call);
            for (StubState.Comment c : page(m.comments, call)) {
                StubState.User u = state.users.get(c.uid);
                rows.add(obj("id", c.id, "momentId", m.id, "uid", c.uid, "content", c.content,
                        "createtime", c.createtime, "publisherNick", u.nick, "publisherAvatar", u.avatar,
                        "publisherTiono", u.tiono, "status", 1));
            }
            return rows;
        });

        server.route("/api/moments/comment", call -> {
            StubState.Moment m = find(state, call);
            if (m.allowComment != 1) {
                throw new HttpStubServer.Refusal("作者不允许评论");
            }
            StubState.Comment c = new StubState.Comment();
            c.id = String.valueOf(state.newId());
            c.uid = call.user("uid").uid;
            c.content = call.param("content");
            c.replyUid = call.opt("replyUid", null);
            c.createtime = StubState.now();
            m.comments.add(c);
            return c.id;
        });

        server.route("/api/moments/like", call -> {
            find(state, call).likes.add(call.user("uid").uid);
            return null;
        });

        server.route("/api/moments/unlike", call -> {
            find(state, call).likes.remove(call.user("uid").uid);
            return null;
        });

        server.route("/mytio/api/moments/delete", call -> {
            StubState.Moment m = find(state, call);
            if (m.uid != call.longParam("uid")) {
                throw new HttpStubServer.Refusal("只能删除自己的动态");
            }
            state.moments.remove(m.id);
            return "删除成功";
        });

        server.route("/mytio/api/moments/publish", call -> {
            StubState.Moment m = new StubState.Moment();
            m.id = String.valueOf(state.newId());
            m.uid = call.user("uid").uid;
            m.content = call.opt("content", "");
            m.mediaType = call.intParam("mediaType");
            m.mediaUrls = call.opt("mediaUrls", null);
            if (m.content.isEmpty() && m.mediaUrls == null) {
                throw new HttpStubServer.Refusal("请输入内容");
            }
            m.visibility = call.intParam("visibility");
            m.location = call.opt("location", null);
            // The app sends "0" for a switch that is on: comments or downloads allowed.
            m.allowComment = "0".equals(call.opt("allowComment", "0")) ? 1 : 0;
            m.mediaDownloadable = "0".equals(call.opt("allowDownload", "0")) ? 1 : 0;
            m.createtime = StubState.now();
            state.moments.put(m.id, m);
            return m.id;
        });

        server.route("/mytio/moments/media/uploadImg", call -> call.store("uploadFile"));

        // The cover is the video itself: the image loader takes a frame from it.
        server.route("/mytio/moments/media/uploadVideo", call -> {
            String url = call.store("uploadFile");
            return obj("videoUrl", url, "coverUrl", url);
        });

        // The media the seed names, made here: a cover of its own colour and a one-second clip
        // (silent WAV) for each video, and a page for each explore entry.
        int[] colours = {0x4CAF50, 0x2196F3, 0xFF9800};
        for (int i = 0; i < state.videos.size(); i++) {
            JsonObject video = state.videos.get(i).getAsJsonObject();
            state.media.put(video.get("coverUrl").getAsString(), cover(colours[i % colours.length]));
            state.media.put(video.get("videoUrl").getAsString(), silence());
        }
        for (JsonElement e : state.explore) {
            String name = e.getAsJsonObject().get("name").getAsString();
            state.media.put(e.getAsJsonObject().get("url").getAsString(), ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + name + "</title></head><body><h1>" + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        }

        server.route("/api/video/list", call -> absolute(server, state.videos, "coverUrl", "videoUrl"));

        server.route("/api/explore/list", call -> absolute(server, state.explore, "url"));
    }

    /** A 320x180 PNG of one colour. */
    private static byte[] cover(int rgb) {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 180; y++) {
            for (int x = 0; x < 320; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    /** One second of silence: a WAV of 16-bit mono PCM at 8 kHz. */
    private static byte[] silence() {
        int data = 8000 * 2;
        return ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000 * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data).array();
    }

    /** The rows with their paths (the keys) made URLs of this server. */
    private static List<Object> absolute(HttpStubServer server, JsonArray all, String... keys) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            for (String key : keys) {
                row.addProperty(key, server.url() + row.get(key).getAsString());
            }
            rows.add(row);
        }
        return rows;
    }

    private static StubState.Moment find(StubState state, HttpStubServer.Call call) throws HttpStubServer.Refusal {
        StubState.Moment m = state.moments.get(call.param("momentId"));
        if (m == null) {
            throw new HttpStubServer.Refusal("动态不存在或已删除");
        }
        return m;
    }

    /** Page "page" (from 1) of "size" rows. */
    static <T> List<T> page(List<T> all, HttpStubServer.Call call) throws HttpStubServer.Refusal {
        int size = call.intParam("size");
        int from = Math.max(0, (call.intParam("page") - 1) * size);
        return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }

    private static Json moment(StubState state, StubState.Moment m, long viewer) {
        StubState.User u = state.users.get(m.uid);
        return obj("id", m.id, "uid", m.uid, "content", m.content, "mediaType", m.mediaType,
                "mediaUrls", m.mediaUrls, "visibility", m.visibility, "location", m.location,
                "allowComment", m.allowComment, "mediaDownloadable", m.mediaDownloadable,
                "createtime", m.createtime, "updatetime", m.createtime, "status", 1,
                "publisherNick", u.nick, "publisherAvatar", u.avatar, "publisherTiono", u.tiono,
                "likeCount", m.likes.size(), "isLiked", m.likes.contains(viewer),
                "commentCount", m.comments.size(), "isFavorited", false);
    }
}
