/*
 * Supplies a fixed set of five discover cards and renders a standalone HTML page for a card code.
 * getCards rebuilds the card list on every call, findCard scans that list, and buildPage picks
 * hard-coded page text by code and hands it to buildHtmlPage, which escapes the text and wraps it
 * in an inline-styled document. The first string of each card equals one of the codes buildPage
 * switches on, and each card's last color string equals the accent its page uses. Edits to the
 * cards therefore need matching edits in buildPage. Nothing is cached or shared between calls.
 */
package com.lanrafen.chat.feature.home.dynamic.discover

import app.call.net.DiscoverCard

/**
 * Holds no fields and no mutable state, so each method's result depends only on its arguments.
 */
object DiscoverContentRepository {

    /**
     * Builds and returns a new list of five cards, in the same fixed order, on every call; nothing
     * is kept between calls.
     */
    fun getCards(): List<DiscoverCard> {
        // Each card takes six positional strings: the first matches a buildPage code, and the last
        // two are "#RRGGBB" color strings.
        return listOf(
            DiscoverCard(
                "community_overview",
                "附近社区速览",
                "查看周边社区公告、服务覆盖与近期活动安排。",
                "附近社区",
                "#6D8EF7",
                "#2E4FA8"
            ),
            DiscoverCard(
                "community_activities",
                "本周社区活动",
                "活动日程、报名提醒、邻里互动集中展示。",
                "活动推荐",
                "#F08D62",
                "#B84D3A"
            ),
            DiscoverCard(
                "service_recommendation",
                "便民服务推荐",
                "物业、维修、开锁、代收点等常用服务集中入口。",
                "常用服务",
                "#77B691",
                "#2F6C49"
            ),
            DiscoverCard(
                "mutual_aid",
                "邻里互助提醒",
                "失物招领、拼车拼单、临时求助都可以在这里集中了解。",
                "互助信息",
                "#A07BEF",
                "#5843A1"
            ),
            DiscoverCard(
                "resident_guide",
                "入住办事指引",
                "入住登记、访客报备和车位申请都可在这里统一办理。",
                "办事入口",
                "#57A7B0",
                "#245B6C"
            )
        )
    }

    // Returns the first card whose code matches, or null if none does.
    fun findCard(code: String?): DiscoverCard? {
        // Each lookup calls getCards, so it rebuilds all five cards and scans them in order;
        // findCard("mutual_aid") checks four cards and returns the fourth.
        for (card in getCards()) {
            // Kotlin's == is null-aware, so a null or unknown code is compared without throwing
            // and, when nothing matches, falls through to the null return.
            if (card.code == code) {
                return card
            }
        }
        return null
    }

    /**
     * Maps a card code to a complete HTML page. Each of the five known codes yields its own title,
     * subtitle, tag, accent and three sections of three items each, while null or any other string
     * gets a generic page with a single section. All text is literal, so the same code always
     * produces the same string.
     */
    fun buildPage(code: String?): String {
        // Matching is exact and case sensitive on the raw string, so "Mutual_Aid" or " mutual_aid"
        // falls to the else branch.
        when (code) {
            "community_overview" -> return buildHtmlPage(
                "附近社区速览",
                "查看附近社区公告重点、服务覆盖和常用入口，方便快速了解周边社区动态。",
                "已覆盖 3 个社区",
                "#2E4FA8",
                listOf(
                    Pair(
                        "已开通社区",
                        listOf(
                            "锦绣花园：已接入公告通知、物业报修、访客报备。",
                            "清和苑：已开放活动报名、邻里互助和便民电话。",
                            "幸福里：已支持代收点说明、失物招领和社区服务指引。"
                        )
                    ),
                    Pair(
                        "本周公告摘要",
                        listOf(
                            "锦绣花园 2 号楼门禁升级，住户可在本周内完成刷脸补录。",
                            "清和苑周末开放亲子课堂报名，名额满 30 人截止。",
                            "幸福里南门代收点营业时间调整为 08:30 - 21:00。"
                        )
                    ),
                    Pair(
                        "社区入口",
                        listOf(
                            "锦绣花园服务清单：查看当前社区已开通的常用服务和公告入口。",
                            "清和苑活动安排：查看近期活动、报名提醒和签到说明。",
                            "幸福里便民入口：查看代收点、便民电话和互助内容。"
                        )
                    )
                )
            )

            "community_activities" -> return buildHtmlPage(
                "本周社区活动",
                "集中查看本周活动日程、报名入口和签到说明，方便住户提前安排时间。",
                "本周 3 场活动",
                "#B84D3A",
                listOf(
                    Pair(
                        "本周活动日程",
                        listOf(
                            "周五 19:30 亲子手作课堂，活动室 A 区签到。",
                            "周六 10:00 社区议事会，物业服务中心二楼会议室。",
                            "周日 16:00 邻里闲置交换，中央花园入口集合。"
                        )
                    ),
                    Pair(
                        "报名须知",
                        listOf(
                            "活动报名截止到开始前 2 小时。",
                            "热门活动名额有限，提交后会保留报名信息。",
                            "到场签到时请出示社区身份或报名手机号。"
                        )
                    ),
                    Pair(
                        "活动办理",
                        listOf(
                            "报名亲子手作课堂：填写姓名、手机号和参与人数，提交后保留报名记录。",
                            "报名邻里健走活动：提交基础信息后，活动开始前可查看集合地点。",
                            "查看活动签到说明：统一查看签到时间、入场方式和活动室位置。"
                        )
                    )
                )
            )

            "service_recommendation" -> return buildHtmlPage(
                "便民服务推荐",
                "把报修、电话和代收说明集中到一个页面，方便住户快速找到常用服务。",
                "高频 5 项服务",
                "#2F6C49",
                listOf(
                    Pair(
                        "高频服务",
                        listOf(
                            "物业报修：提交后由社区管家分派到具体维修人员。",
                            "便民电话：水电维修、开锁、家政保洁统一查看。",
                            "快递代收：支持查看营业时间、超期提醒和大件说明。"
                        )
                    ),
                    Pair(
                        "服务时段",
                        listOf(
                            "物业值班：08:30 - 20:30。",
                            "应急维修：夜间紧急情况可联系值班电话。",
                            "代收点营业：08:30 - 21:00。"
                        )
                    ),
                    Pair(
                        "服务办理",
                        listOf(
                            "物业报修登记：填写报修位置、问题类型和联系电话。",
                            "便民电话清单：查看常用联系电话与服务时间。",
                            "快递代收说明：查看营业时间、取件要求和大件提醒。"
                        )
                    )
                )
            )

            "mutual_aid" -> return buildHtmlPage(
                "邻里互助提醒",
                "集中查看失物招领、临时求助和志愿服务信息，方便邻里之间及时互相联系。",
                "今日 3 条互助信息",
                "#5843A1",
                listOf(
                    Pair(
                        "今日互助动态",
                        listOf(
                            "南门拾到门禁卡一张，请失主携带身份证到物业中心核验。",
                            "工作日 07:40 前往科技园方向，可拼车 2 个座位。",
                            "有住户临时借用 10mm 扳手，晚间可归还。"
                        )
                    ),
                    Pair(
                        "互助提示",
                        listOf(
                            "涉及金钱借贷的内容需谨慎核实。",
                            "失物招领建议补充时间、地点和物品特征。",
                            "临时求助发布后可在社区内保留处理记录。"
                        )
                    ),
                    Pair(
                        "互助办理",
                        listOf(
                            "发布临时求助：登记求助主题、需求说明和联系方式。",
                            "登记失物招领：填写拾取地点、物品描述和领取方式。",
                            "联系志愿服务队：查看社区志愿者服务范围和值班信息。"
                        )
                    )
                )
            )

            "resident_guide" -> return buildHtmlPage(
                "入住办事指引",
                "将指引做成办理菜单，住户登记、访客报备和车位申请都可以直接进入填写页。",
                "常用 3 项办理",
                "#245B6C",
                listOf(
                    Pair(
                        "办理流程",
                        listOf(
                            "先查看业务说明，再填写登记信息并提交。",
                            "提交后由社区工作人员在 1 个工作日内审核。",
                            "审核完成后，相关身份和办理状态会同步到社区服务中。"
                        )
                    ),
                    Pair(
                        "审核时效",
                        listOf(
                            "住户登记：1 个工作日内完成审核。",
                            "访客报备：提交后即时生效，当日内有效。",
                            "车位申请：按车位库存与审核顺序处理。"
                        )
                    ),
                    Pair(
                        "在线办理",
                        listOf(
                            "住户登记：填写住户姓名、楼栋房号和联系方式。",
                            "访客报备：填写来访人信息、到访时间和楼栋房号。",
                            "车位申请：登记车牌、停车需求和联系信息。"
                        )
                    )
                )
            )

            else -> return buildHtmlPage(
                "邻里服务",
                "查看社区公告、活动安排和常用办事入口。",
                "服务导航",
                "#245B6C",
                listOf(
                    Pair(
                        "常用内容",
                        listOf(
                            "社区公告、活动报名、便民服务和邻里互助。",
                            "入住登记、访客报备和车位申请。",
                            "页面内容与 iOS 发现页保持同步更新。"
                        )
                    )
                )
            )
        }
    }

    /**
     * Assembles the page: tag, title and subtitle go into the header block, and each Pair becomes
     * one section whose first element is the heading and whose second is the list items, kept in
     * the given order. An empty sections list yields a page with only the header. The accent
     * should be a six-digit "#RRGGBB" string, because the CSS below appends two more hex digits to
     * it.
     */
    fun buildHtmlPage(
        title: String,
        subtitle: String,
        tag: String,
        accent: String,
        sections: List<Pair<String, List<String>>>
    ): String {
        // Collects the markup of every section; sections are appended back to back with no
        // separator, which does not change how the page renders.
        val sectionsHtml = StringBuilder()
        for (section in sections) {
            val sectionTitle = section.first
            val items = section.second

            // Items are joined with no whitespace between the tags; an empty item list leaves an
            // empty <ul>.
            val itemsHtml = StringBuilder()
            for (item in items) {
                // Only the item text is escaped, never the tags added around it, so the item "a<b"
                // becomes "<li>a&lt;b</li>".
                itemsHtml.append("<li>")
                    .append(escapeHtml(item))
                    .append("</li>")
            }

            // itemsHtml is already escaped item by item, so it goes in as is. Escaping it again
            // would show literal "&lt;li&gt;" text instead of list items.
            sectionsHtml.append(
                """
            <section class="panel">
              <h2>${escapeHtml(sectionTitle)}</h2>
              <ul>$itemsHtml</ul>
            </section>
            """.trimIndent()
            )
        }

        // The string template is filled in before trimIndent runs. When sections exist, the
        // inserted section lines start at column zero, so trimIndent finds no common indent to
        // strip and mainly drops the leading and trailing blank lines; the leftover spaces do not
        // affect rendering. The accent goes into the CSS as is, once as --accent and three times
        // with a two-digit suffix that CSS reads as the alpha channel of an eight-digit hex color,
        // so "#2E4FA8" becomes "#2E4FA822".
        return """
            <!DOCTYPE html>
            <html lang="zh-CN">
            <head>
              <meta charset="utf-8" />
              <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0" />
              <style>
                :root {
                  --accent: $accent;
                  --bg: #eef2f5;
                  --card: #ffffff;
                  --text: #17202a;
                  --muted: #5f6b76;
                }
                * { box-sizing: border-box; }
                body {
                  margin: 0;
                  padding: 20px 16px 32px;
                  background: linear-gradient(180deg, #f7fafc 0%, var(--bg) 100%);
                  color: var(--text);
                  font-family: -apple-system, BlinkMacSystemFont, "PingFang SC", "Helvetica Neue", sans-serif;
                }
                .hero {
                  background: linear-gradient(145deg, ${accent}22 0%, #ffffff 100%);
                  border: 1px solid ${accent}33;
                  border-radius: 20px;
                  padding: 18px 16px;
                  box-shadow: 0 10px 30px rgba(31, 41, 55, 0.08);
                }
                .tag {
                  display: inline-block;
                  padding: 5px 10px;
                  border-radius: 999px;
                  background: ${accent}18;
                  color: var(--accent);
                  font-size: 12px;
                  font-weight: 600;
                }
                h1 {
                  margin: 14px 0 10px;
                  font-size: 26px;
                  line-height: 1.2;
                }
                .hero p {
                  margin: 0;
                  color: var(--muted);
                  font-size: 15px;
                  line-height: 1.7;
                }
                .panel {
                  margin-top: 14px;
                  background: var(--card);
                  border-radius: 18px;
                  padding: 16px 16px 10px;
                  box-shadow: 0 8px 24px rgba(15, 23, 42, 0.06);
                }
                h2 {
                  margin: 0 0 10px;
                  font-size: 17px;
                }
                ul {
                  margin: 0;
                  padding-left: 18px;
                }
                li {
                  margin-bottom: 10px;
                  color: #30404d;
                  font-size: 14px;
                  line-height: 1.7;
                }
              </style>
            </head>
            <body>
              <div class="hero">
                <div class="tag">${escapeHtml(tag)}</div>
                <h1>${escapeHtml(title)}</h1>
                <p>${escapeHtml(subtitle)}</p>
              </div>
              $sectionsHtml
            </body>
            </html>
        """.trimIndent()
    }

    /**
     * Applied to every piece of text placed into the page, meaning tag, title, subtitle, section
     * headings and items, but not the accent. For example, the input Tom's "x" & co becomes
     * Tom&#39;s &quot;x&quot; &amp; co.
     */
    private fun escapeHtml(value: String): String {
        // "&" must be replaced first. Otherwise the "&" inside entities added by the later
        // replacements would be escaped again, turning "<" into "&amp;lt;". Both quote kinds are
        // also escaped, so the result is usable inside attribute values as well as element text.
        return value.replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&#39;")
    }
}
