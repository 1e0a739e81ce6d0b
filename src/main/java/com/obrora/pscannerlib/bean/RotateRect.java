/*
 * Describes a rotated rectangle by its corner points, angle, size and center, and reorders another
 * quadrilateral's corners to line up with its own. Corners are appended with addPoint and the
 * geometry is stored with setProperty, which does no checks, so callers must keep the two
 * consistent. adjustPolyOrder reads the stored corners and returns a reordered copy of the list it
 * is given.
 */
package com.obrora.pscannerlib.bean;

import android.graphics.RectF;
import android.util.Pair;

import com.obrora.pscannerlib.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

public class RotateRect {
    static final String TAG ="RotateRect"; 
    
    public ArrayList<Point> points = new ArrayList<>();

    public float angle = 0.f;
    public float width = 0.f;
    public float height = 0.f;
    public float centerPx =0.f;
    public float centerPy = 0.f;
    public void addPoint(int xPos, int yPos) {
        points.add(new Point(xPos, yPos));
    }

    //这里暂时不对points 和 角度，宽度，高度的信息进行检验处理，凭外部保证
    public void setProperty(float angle, float width, float height , float cx,float cy)
    {
        this.angle = angle;
        this.width = width;
        this.height = height;
        this.centerPx = cx;
        this.centerPy=cy;
    }

    public ArrayList<Point> getPoints() {
        return points;
    }

    /**
     * The returned RectF starts at the origin, and its horizontal extent is height while its
     * vertical extent is width.
     */
    public RectF getUpRightRect() {

        RectF rectf =new RectF(0,0,height,width);
        return rectf;
    }

    //调整points2的顺序，使得points2中的点和rect的点一一对应
    public ArrayList<Point> adjustPolyOrder(ArrayList<Point> points2) {
        // Each pair is matched greedily, closest first. For example, if rect corner 0 and points2
        // index 2 are the closest pair overall, then points2Pos[0]=2, and every later pair that
        // uses either index is skipped. Rect corner indices must be below 4 to fit points2Pos. Any
        // slot that never gets a match stays 0 and takes points2 index 0.
        ArrayList<Point> adjuted2Points = new ArrayList<>();
        int[] points2Pos = new int[4];
        Set<Integer> p1Set = new HashSet<>();
        Set<Integer> p2Set = new HashSet<>();
        ArrayList<Pair<Pair<Integer,Integer>,Float>> allDist = new ArrayList<>();
        for (int i = 0 ; i < this.points.size(); ++i)
        {
            for (int j=0;j< points2.size(); ++j)
            {
                float dist = Point.pointDistance(this.points.get(i),points2.get(j));
                Pair<Pair<Integer,Integer>,Float> distPair = new Pair<>(new Pair<>(i,j),dist);
                allDist .add(distPair);
            }
        }
        // Sorting by ascending distance is what makes the first free pair in the loop below the
        // nearest remaining one.
        Collections.sort(allDist, new Comparator<Pair<Pair<Integer, Integer>, Float>>() {
            @Override
            public int compare(Pair<Pair<Integer, Integer>, Float> a, Pair<Pair<Integer, Integer>, Float> b) {
                return a.second.compareTo(b.second);
            }
        });
        int count=0;
        for (Pair<Pair<Integer, Integer>, Float> disInfo : allDist)
        {
            if (!p1Set.contains(disInfo.first.first) && !p2Set.contains(disInfo.first.second))
            {
                count++;
                p1Set.add(disInfo.first.first);p2Set.add(disInfo.first.second);
                points2Pos[disInfo.first.first] = disInfo.first.second;
            }
            // Once four distinct pairs are fixed, no further pairs can be used, so the loop stops
            // scanning.
            if (count == 4) break;
        }
        for (int i=0;i<4;++i)
        {
            adjuted2Points.add(points2.get(points2Pos[i]));
        }
        return adjuted2Points;
    }

}
