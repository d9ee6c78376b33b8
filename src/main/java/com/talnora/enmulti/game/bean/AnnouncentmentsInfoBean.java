/*
 * Holds one announcement: its codes, text, start and end times, and the list of games it promotes.
 * parseJsonString2Bean reads the scalar fields by key and turns each element of the games array
 * into an AnnouncentGameInfoBean, which it appends to gameInfoList.
 */
package com.talnora.enmulti.game.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnnouncentmentsInfoBean  implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The constructor and setter store this list by reference and the getter returns it as is, so
     * callers and this bean share one list.
     */
    private ArrayList<AnnouncentGameInfoBean> gameInfoList;
    private String startTime;
    private String activityCode;
    private String context;
    private String code;
    private String endTime;
    
    
    
    public AnnouncentmentsInfoBean(){
    	
    }
    
    public AnnouncentmentsInfoBean(ArrayList<AnnouncentGameInfoBean> gameInfoList,
    		String startTime,
    		String activityCode,
    		String context,
    		String code,
    		String endTime){
    	this.gameInfoList=gameInfoList;
    	this.startTime=startTime;
    	this.activityCode=activityCode;
    	this.context=context;
    	this.code=code;
    	this.endTime=endTime;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public String getCode() {
        return code;
    }

    public String getContext() {
        return context;
    }

    public String getEndTime() {
        return endTime;
    }

    public ArrayList<AnnouncentGameInfoBean> getGameInfoList() {
        return gameInfoList;
    }
    
    public String getStartTime() {
        return startTime;
    }
    
    /**
     * Creates the list only when it is null and otherwise appends to it. Calling this twice on the
     * same object, or after setGameInfoList, therefore adds the parsed games after those already
     * present. When the key games is absent, the list is left as it was. getJSONObject throws
     * JSONException if an element is not an object, and the games parsed before that element stay
     * in the list.
     */
    public AnnouncentmentsInfoBean parseJsonString2Bean(JSONObject json) throws JSONException{
		if(this.gameInfoList==null)this.gameInfoList=new ArrayList<AnnouncentGameInfoBean>();
		JSONArray games=json.optJSONArray("games");
		if(games!=null){
			for(int i=0;i<games.length();i++){
				AnnouncentGameInfoBean gameJson=new AnnouncentGameInfoBean();
				gameJson = gameJson.parseJsonString2Bean(games.getJSONObject(i));	
				this.gameInfoList.add(gameJson);
			}
		}
		this.activityCode=json.optString("activityCode");
		this.code=json.optString("code");
		this.context=json.optString("context");
		this.startTime=json.optString("startTime");
		this.endTime=json.optString("endTime");
		return this;
    }
    
    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGameInfoList(ArrayList<AnnouncentGameInfoBean> gameInfoList) {
        this.gameInfoList = gameInfoList;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

   
}
