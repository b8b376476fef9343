/*
 * Holds session fields (member_type, token, uid, username) as strings and converts them to and
 * from a JSON object with matching keys. getInstance keeps one lazily created shared instance, and
 * fromJson on it overwrites all four fields on each call, since optString returns an empty string
 * for any missing key.
 */
package com.cyrino.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class SESSIONData {
  public static SESSIONData instance;

  public String member_type;

  public String token;

  public String uid;

  public String username;

  public static SESSIONData getInstance() {
    if (instance == null) {
      instance = new SESSIONData();
    }
    return instance;
  }

  public SESSIONData() {
    super();
  }

  public SESSIONData(JSONObject json) {
    this();
    fromJson(json);
  }

  public SESSIONData fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }

    if (json.optString("member_type") != null) {
      member_type = json.optString("member_type");
    }

    if (json.optString("token") != null) {
      token = json.optString("token");
    }

    if (json.optString("uid") != null) {
      uid = json.optString("uid");
    }

    if (json.optString("username") != null) {
      username = json.optString("username");
    }

    return this;
  }

  /**
   * Only non-null fields are written, so an instance never parsed yields {}, while one parsed from
   * any non-null object yields all four keys.
   */
  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {

      if (member_type != null) {
        json.put("member_type", member_type);
      }

      if (token != null) {
        json.put("token", token);
      }

      if (uid != null) {
        json.put("uid", uid);
      }

      if (username != null) {
        json.put("username", username);
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }
    return json;
  }

  @Override
  public String toString() {
    return toJson().toString();
  }
}
