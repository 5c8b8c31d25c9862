/*
 * Models a nested response: a top-level string code and timestamp plus a Data object. Data holds
 * the int fsc, a string m3u and a list of Vidl entries, each with its own ints and strings. Gson
 * fills it top-down, first data and then each element of vidl. Getters hand back the stored
 * objects and list directly, so callers reach entries through getData().getVidl() and must check
 * each step for null. Data and Vidl are inner, not static, classes, so creating them outside
 * reflection needs an enclosing instance, as in outer.new Data().
 */
package com.garmebex.android.model.entity.aiqiyi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IqiyiVideoEntity {

    /**
     * The top-level code is kept as a string, while each Vidl carries its own int code, so the two
     * levels are read and compared separately.
     */
    private String code;
    private String timestamp;
    private Data data;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public class Data {

        private int fsc;
        /**
         * Data and each Vidl carry separate m3u strings at different levels of the response.
         */
        private String m3u;
        private List<Vidl> vidl;

        public void setFsc(int fsc) {
            this.fsc = fsc;
        }

        public int getFsc() {
            return fsc;
        }

        public void setVidl(List<IqiyiVideoEntity.Vidl> vidl) {
            this.vidl = vidl;
        }

        public List<IqiyiVideoEntity.Vidl> getVidl() {
            return vidl;
        }

        public String getM3u() {
            return m3u;
        }

        public void setM3u(String m3u) {
            this.m3u = m3u;
        }
    }

    public class Vidl {

        /**
         * The keys drmType, unencryptedDuration and screenSize are camelCase in JSON and are
         * mapped to lowercase fields; every other Vidl field uses its own name as the key.
         */
        @SerializedName("drmType")
        private int drmtype;
        private int dr;
        private String vid;
        private int lgt;
        private String m3utx;
        private int ists;
        private String m3u;
        private int mver;
        private int vd;
        @SerializedName("unencryptedDuration")
        private int unencryptedduration;
        @SerializedName("screenSize")
        private String screensize;
        /**
         * Any missing int key leaves 0, and any missing string key leaves null.
         */
        private int code;

        public void setDrmtype(int drmtype) {
            this.drmtype = drmtype;
        }

        public int getDrmtype() {
            return drmtype;
        }

        public void setDr(int dr) {
            this.dr = dr;
        }

        public int getDr() {
            return dr;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public String getVid() {
            return vid;
        }

        public void setLgt(int lgt) {
            this.lgt = lgt;
        }

        public int getLgt() {
            return lgt;
        }

        public void setM3utx(String m3utx) {
            this.m3utx = m3utx;
        }

        public String getM3utx() {
            return m3utx;
        }

        public void setIsts(int ists) {
            this.ists = ists;
        }

        public int getIsts() {
            return ists;
        }

        public void setM3u(String m3u) {
            this.m3u = m3u;
        }

        public String getM3u() {
            return m3u;
        }

        public void setMver(int mver) {
            this.mver = mver;
        }

        public int getMver() {
            return mver;
        }

        public void setVd(int vd) {
            this.vd = vd;
        }

        public int getVd() {
            return vd;
        }

        public void setUnencryptedduration(int unencryptedduration) {
            this.unencryptedduration = unencryptedduration;
        }

        public int getUnencryptedduration() {
            return unencryptedduration;
        }

        public void setScreensize(String screensize) {
            this.screensize = screensize;
        }

        public String getScreensize() {
            return screensize;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
