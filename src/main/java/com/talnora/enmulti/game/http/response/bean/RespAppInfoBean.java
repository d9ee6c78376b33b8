/*
 * Builds one app-info response from a JSON object holding four arrays and four etag strings,
 * handing each array element to a per-item bean and collecting the results in four lists. The
 * String overload parses the text and swallows any JSONException. The JSONObject overload fills
 * the lists in a fixed order: pics, games, etags, strateges, then news. Lists are created only
 * when null and are appended to, never cleared.
 */
package com.talnora.enmulti.game.http.response.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RespAppInfoBean extends BaseResponseBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Etag strings copied from the payload's matching keys; optString leaves each as an empty
     * string when its key is absent.
     */
    private String strateges_etag;
    private String news_etag;
    private String games_etag;
    private String pics_etag;

    public RespAppInfoBean() {
        super();
    }

    /**
     * Stores the given list references as they are, so the caller and this bean share the same
     * list objects and later parses append to them.
     */
    public RespAppInfoBean(String strateges_etag, String news_etag, String games_etag, String pics_etag,
                           ArrayList<RespVPagerBean>
                                   respVPagerBeanslist, ArrayList<RespGameBean> respGameBeanslist, ArrayList<RespNewsBean>
                                   respNewsBeanslist, ArrayList<RespRaidersBean> respRaidersBeanslist) {
        super();
        this.strateges_etag = strateges_etag;
        this.news_etag = news_etag;
        this.games_etag = games_etag;
        this.pics_etag = pics_etag;
        this.respVPagerBeanslist = respVPagerBeanslist;
        this.respGameBeanslist = respGameBeanslist;
        this.respNewsBeanslist = respNewsBeanslist;
        this.respRaidersBeanslist = respRaidersBeanslist;
    }

    private ArrayList<RespVPagerBean> respVPagerBeanslist;
    private ArrayList<RespGameBean> respGameBeanslist;
    private ArrayList<RespNewsBean> respNewsBeanslist;
    private ArrayList<RespRaidersBean> respRaidersBeanslist;

    public String getGames_etag() {
        return games_etag;
    }

    public String getNews_etag() {
        return news_etag;
    }

    public String getPics_etag() {
        return pics_etag;
    }

    public ArrayList<RespGameBean> getRespGameBeanslist() {
        return respGameBeanslist;
    }

    public ArrayList<RespNewsBean> getRespNewsBeanslist() {
        return respNewsBeanslist;
    }

    public ArrayList<RespRaidersBean> getRespRaidersBeanslist() {
        return respRaidersBeanslist;
    }

    public ArrayList<RespVPagerBean> getRespVPagerBeanslist() {
        return respVPagerBeanslist;
    }

    public String getStrateges_etag() {
        return strateges_etag;
    }

    /**
     * Returns this even when parsing fails: a JSONException is printed and swallowed, so the
     * caller gets a bean that may be empty or only partly filled, depending on which step threw.
     */
    public RespAppInfoBean parseJsonString2Bean(String jSonString) {
        try {
            parseJsonString2Bean(new JSONObject(jSonString));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Throws at the first missing array key or non-object element, leaving the lists filled up to
     * that point; callers that need to see the failure must use this overload rather than the
     * String one.
     */
    public RespAppInfoBean parseJsonString2Bean(JSONObject jSonString) throws JSONException {

        // The list is reused and appended to, so parsing the same bean twice yields each entry
        // twice; for example, two parses of a payload with 3 pics leave 6 entries.
        if (respVPagerBeanslist == null) {
            respVPagerBeanslist = new ArrayList<RespVPagerBean>();
        }
        // picsInfo, gamesInfo, strategesInfo and newsInfo must all be arrays in the payload. For a
        // missing key getJSONArray throws JSONException, which the String overload catches.
        JSONArray jSonVPagerArray = jSonString.getJSONArray("picsInfo");
        for (int i = 0; i < jSonVPagerArray.length(); i++) {
            RespVPagerBean respVPagerBean = new RespVPagerBean();
            respVPagerBean.parseJsonString2Bean(jSonVPagerArray.getJSONObject(i));
            respVPagerBeanslist.add(respVPagerBean);
        }

        if (respGameBeanslist == null) {
            respGameBeanslist = new ArrayList<RespGameBean>();
        }
        JSONArray jSonGameArray = jSonString.getJSONArray("gamesInfo");
        for (int i = 0; i < jSonGameArray.length(); i++) {
            RespGameBean respGameBean = new RespGameBean();
            respGameBean.parseJsonString2Bean(jSonGameArray.getJSONObject(i));
            respGameBeanslist.add(respGameBean);
        }

        // The etags are read with optString, so they never throw; a missing gamesInfo array throws
        // before this point and leaves all four etags unset.
        strateges_etag = jSonString.optString("strateges_etag");
        news_etag = jSonString.optString("news_etag");
        games_etag = jSonString.optString("games_etag");
        pics_etag = jSonString.optString("pics_etag");

        if (respRaidersBeanslist == null) {
            respRaidersBeanslist = new ArrayList<RespRaidersBean>();
        }
        // The strategesInfo array feeds the raiders list, not a list named after the key.
        JSONArray jSonRaiderArray = jSonString.getJSONArray("strategesInfo");
        for (int i = 0; i < jSonRaiderArray.length(); i++) {
            RespRaidersBean respRaidersBean = new RespRaidersBean();
            respRaidersBean.parseJsonString2Bean(jSonRaiderArray.getJSONObject(i));
            respRaidersBeanslist.add(respRaidersBean);
        }
        if (respNewsBeanslist == null) {
            respNewsBeanslist = new ArrayList<RespNewsBean>();
        }
        JSONArray jSonNewsArray = jSonString.getJSONArray("newsInfo");
        for (int i = 0; i < jSonNewsArray.length(); i++) {
            RespNewsBean respNewsBean = new RespNewsBean();
            respNewsBean.parseJsonString2Bean(jSonNewsArray.getJSONObject(i));
            respNewsBeanslist.add(respNewsBean);
        }

        return this;
    }

    public void setGames_etag(String games_etag) {
        this.games_etag = games_etag;
    }

    public void setNews_etag(String news_etag) {
        this.news_etag = news_etag;
    }

    public void setPics_etag(String pics_etag) {
        this.pics_etag = pics_etag;
    }

    public void setRespGameBeanslist(ArrayList<RespGameBean> respGameBeanslist) {
        this.respGameBeanslist = respGameBeanslist;
    }

    public void setRespNewsBeanslist(ArrayList<RespNewsBean> respNewsBeanslist) {
        this.respNewsBeanslist = respNewsBeanslist;
    }

    public void setRespRaidersBeanslist(ArrayList<RespRaidersBean> respRaidersBeanslist) {
        this.respRaidersBeanslist = respRaidersBeanslist;
    }

    public void setRespVPagerBeanslist(ArrayList<RespVPagerBean> respVPagerBeanslist) {
        this.respVPagerBeanslist = respVPagerBeanslist;
    }

    public void setStrateges_etag(String strateges_etag) {
        this.strateges_etag = strateges_etag;
    }

}
