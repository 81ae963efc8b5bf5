/*
 * Serializable model holding an int num and a list of EntityCommentSon entries. Each entry has
 * string, double and int fields plus two fixed nickname/comment pairs. Every member is a plain
 * field with a matching getter and setter, and nothing is computed or validated.
 */
package com.app.taoxin.entity;

import java.io.Serializable;
import java.util.List;

public class EntityComment  implements Serializable {
    /**
     * num is set independently of the list, so nothing keeps it equal to
     * entityCommentSonList.size().
     */
    private int num;

    /**
     * The list is held by reference: the constructor and setter keep the caller's list, so later
     * changes to it show through getEntityCommentSonList.
     */
    private List<EntityCommentSon> entityCommentSonList;

    public EntityComment(){}

    public EntityComment(int num, List<EntityCommentSon> entityCommentSonList) {
        this.num = num;
        this.entityCommentSonList = entityCommentSonList;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<EntityCommentSon> getEntityCommentSonList() {
        return entityCommentSonList;
    }

    public void setEntityCommentSonList(List<EntityCommentSon> entityCommentSonList) {
        this.entityCommentSonList = entityCommentSonList;
    }

    /**
     * As a non-static inner class, each instance keeps a hidden reference to an enclosing
     * EntityComment. Building one needs an outer instance, as in outer.new EntityCommentSon().
     * Java serialization writes that outer object along with the entry, which works because
     * EntityComment is Serializable too.
     */
    public class EntityCommentSon implements Serializable {

        private String headImg;

        private String nickName;

        private String careatTime;

        private double grade;

        private String comment;

        private String imgs;

        private int browse;

        private int zan;

        private int commentNum;

        /**
         * Exactly two nickname/comment slots exist, so a third nested reply has nowhere to go.
         */
        private String sonNickName1;

        private String sonComment1;

        private String sonNickName2;

        private String sonComment2;

        /**
         * The no-argument constructor leaves every string null and every number zero until the
         * setters run.
         */
        public EntityCommentSon(){}

        /**
         * Arguments are assigned in field order. Nine of them are Strings, so swapping two, say
         * nickName and comment, still compiles and silently stores each value in the other's
         * field.
         */
        public EntityCommentSon(String headImg, String nickName, String careatTime, double grade, String comment,
                                String imgs, int browse, int zan, int commentNum, String sonNickName1, String sonComment1,
                                String sonNickName2, String sonComment2) {
            this.headImg = headImg;
            this.nickName = nickName;
            this.careatTime = careatTime;
            this.grade = grade;
            this.comment = comment;
            this.imgs = imgs;
            this.browse = browse;
            this.zan = zan;
            this.commentNum = commentNum;
            this.sonNickName1 = sonNickName1;
            this.sonComment1 = sonComment1;
            this.sonNickName2 = sonNickName2;
            this.sonComment2 = sonComment2;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCareatTime() {
            return careatTime;
        }

        public void setCareatTime(String careatTime) {
            this.careatTime = careatTime;
        }

        public double getGrade() {
            return grade;
        }

        public void setGrade(double grade) {
            this.grade = grade;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public int getBrowse() {
            return browse;
        }

        public void setBrowse(int browse) {
            this.browse = browse;
        }

        public int getZan() {
            return zan;
        }

        public void setZan(int zan) {
            this.zan = zan;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public String getSonNickName1() {
            return sonNickName1;
        }

        public void setSonNickName1(String sonNickName1) {
            this.sonNickName1 = sonNickName1;
        }

        public String getSonComment1() {
            return sonComment1;
        }

        public void setSonComment1(String sonComment1) {
            this.sonComment1 = sonComment1;
        }

        public String getSonNickName2() {
            return sonNickName2;
        }

        public void setSonNickName2(String sonNickName2) {
            this.sonNickName2 = sonNickName2;
        }

        public String getSonComment2() {
            return sonComment2;
        }

        public void setSonComment2(String sonComment2) {
            this.sonComment2 = sonComment2;
        }
    }
}
