/*
 * Plain result holder whose defaults mean failure with an empty message.
 */
package model;

/**
 * 基础响应信息
 */
public class BaseResult {
    public boolean success = false;

    public String message = "";

}
