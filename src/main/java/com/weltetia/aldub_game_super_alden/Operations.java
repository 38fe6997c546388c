package com.weltetia.aldub_game_super_alden;

import java.util.Random;

/**
 * Class Operations - contains methods that can be used throughout different classes
 */

public class Operations
{
    /**
     * Shared generator for randomInt; n must be positive or nextInt throws.
     */
    private static Random random = new Random();

    /**
     * center aligns an object
     * @param start - starting position of the container that holds the object
     * @param end - ending point of the container
     * @param objectWidth - width of the object
     * @return - x coordinate of the center aligned object
     */
    public static float centerAlignObject(float start, float end, float objectWidth)
    {
        // Example: start 0, end 204, width 193.8 gives mid 102 and returns 5.1.
        float wholeWidth = end - start;
        float mid = start + wholeWidth/2.0f;
        return mid - objectWidth/2.0f;
    }

    /**
     * find the mid point of a line
     * @param start - starting point of the line
     * @param end - ending point of the line
     * @return - value of the mid point
     */
    public static float findMid(float start, float end)
    {
        return start + (end - start)/2.0f;
    }

    /**
     * be opposite of a point :)
     * @param start - starting point of the line
     * @param end - ending point of the line
     * @param touchCoords - a point on that line
     * @return - yay return the opposite :)
     */
    public static float opposite(int start, int end, float touchCoords)
    {
        // Mirrors touchCoords about half the span, measured from 0 rather than from start. The
        // result is (end - start) - touchCoords, e.g. 0, 204, 50 gives 154.
        float halfWay = (end - start)/2.0f;
        float distanceFromHalfWay;
        if (touchCoords > halfWay)
            distanceFromHalfWay = touchCoords - halfWay;
        else
            distanceFromHalfWay = halfWay - touchCoords;
        distanceFromHalfWay *= 2.0f;

        return touchCoords > halfWay ? touchCoords - distanceFromHalfWay : touchCoords + distanceFromHalfWay;
    }

    /**
     * well .. return a random integer . . .
     * @param n - limit of the random number
     * @return - yay return the random number
     */
    public static int randomInt(int n) {return random.nextInt(n);}

    /**
     * formats the score for display
     * @param s - the score, must be an int data type. (e.g. 5, 10, 25, 101, 1008)
     * @return - the score padded with zeros to 4 digits (if the score is 1008, return 1008
     * if 22 return 0022)
     */
    public static String drawScore(int s)
    {
        String score = Integer.toString(s);

        // Pads to four characters; four or more digits come back unchanged, and a minus sign
        // counts toward the length.
        switch (score.length())
        {
            case 1:
                score = "000"+s; break;
            case 2:
                score = "00"+s; break;
            case 3:
                score = "0"+s; break;
        }

        return score;
    }
}
