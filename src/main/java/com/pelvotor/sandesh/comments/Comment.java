/*
 * Plain data holder for one comment, linked to its parent by id.
 */
package com.pelvotor.sandesh.comments;

public class Comment {

    public int id;
    public int parentId;
    public String username;
    public String profileUrl;
    public String text;
    public int linesCount;

    public Comment(){}

}
