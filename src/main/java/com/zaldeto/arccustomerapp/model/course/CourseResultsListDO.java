/*
 * Wraps a response carrying a list of courses, a list of result records and a total count, all
 * bound by Gson to the annotated JSON keys. Course and Result are inner, non-static classes, so
 * each instance belongs to an enclosing CourseResultsListDO and cannot be created with a plain new
 * from outside it. Result holds per-exam data such as question and correct-answer counts, a status
 * and certificate fields, all as strings.
 */
package com.zaldeto.arccustomerapp.model.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseResultsListDO {

    /**
     * Both lists start as null; a response missing either key leaves that list null rather than
     * empty.
     */
    @SerializedName("CourseList")
    private List<Course> courseList = null;
    @SerializedName("ResultList")
    private List<Result> resultList = null;
    /**
     * TotalCount is text; Integer.parseInt on the default "" throws NumberFormatException.
     */
    @SerializedName("TotalCount")
    private String totalCount = "";

    public List<Course> getCourseList() {
        return courseList;
    }

    public List<Result> getResultList() {
        return resultList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setCourseList(List<Course> courseList) {
        this.courseList = courseList;
    }

    public void setResultList(List<Result> resultList) {
        this.resultList = resultList;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * As an inner class it needs an enclosing instance when created from other code, as in
     * outer.new Course(); unlike Result, its fields have no initialiser, so they are null until
     * set.
     */
    public class Course {

        @SerializedName("CourseId")
        private String courseId;
        @SerializedName("CourseName")
        private String courseName;

        public String getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }
    }

    /**
     * TotalQuestion and CorrectAns are strings, so a score needs parsing first: "10" and "7" parse
     * to 10 and 7, whereas comparing the raw strings would sort "10" before "7".
     */
    public class Result {

        @SerializedName("CourseId")
        private String courseId = "";
        @SerializedName("CourseName")
        private String courseName = "";
        @SerializedName("ExamName")
        private String examName = "";
        @SerializedName("TotalQuestion")
        private String totalQuestion = "";
        @SerializedName("CorrectAns")
        private String correctAns = "";
        @SerializedName("Status")
        private String status = "";
        /**
         * IsCertificate and CertificateUrl are independent strings; nothing here ties the presence
         * of a URL to the flag's value, so callers check each one.
         */
        @SerializedName("IsCertificate")
        private String isCertificate = "";
        @SerializedName("CertificateUrl")
        private String certificateUrl = "";
        @SerializedName("ExamDate")
        private String examDate = "";

        public String getCertificateUrl() {
            return certificateUrl;
        }

        public String getCorrectAns() {
            return correctAns;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getExamDate() {
            return examDate;
        }

        public String getExamName() {
            return examName;
        }

        public String getIsCertificate() {
            return isCertificate;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalQuestion() {
            return totalQuestion;
        }

        public void setCertificateUrl(String certificateUrl) {
            this.certificateUrl = certificateUrl;
        }

        public void setCorrectAns(String correctAns) {
            this.correctAns = correctAns;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setExamDate(String examDate) {
            this.examDate = examDate;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public void setIsCertificate(String isCertificate) {
            this.isCertificate = isCertificate;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalQuestion(String totalQuestion) {
            this.totalQuestion = totalQuestion;
        }
    }
}
