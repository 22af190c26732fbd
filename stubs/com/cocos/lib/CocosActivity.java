/*
 * Stand-in for the Cocos engine's activity: the engine is not rebuilt here, so a plain solid-colour
 * view stands where the game's canvas would be.
 */
package com.cocos.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class CocosActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike Cocos, this starts no native engine and makes no render surface.
        View canvas = new View(this);
        canvas.setBackgroundColor(Color.rgb(24, 48, 96));
        setContentView(canvas);
    }
}
