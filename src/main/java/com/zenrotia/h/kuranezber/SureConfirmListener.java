package com.zenrotia.h.kuranezber;

import android.content.DialogInterface;

/**
 * Confirms switching surahs while audio plays. It stops the progress loop, releases the old
 * player, and loads the chosen surah, which may create a new player.
 */
class SureConfirmListener implements DialogInterface.OnClickListener{

        final SureItemClickListener listener;

        SureConfirmListener(final SureItemClickListener listener) {
            this.listener=listener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            
        	listener.activity.handler.removeCallbacks(listener.activity.progressUpdater);
        	listener.activity.isPlaying = false;
        	// The player is released here and the field cleared, so that if loadSure creates no new
        	// player, no later call acts on the released one.
        	listener.activity.player.pause();
        	listener.activity.player.reset();
        	listener.activity.player.release();
        	listener.activity.player = null;
        	
        	listener.activity.loadSure(Integer.parseInt(listener.activity.sureList.get(listener.position).get("sure_id").toString()));
        	
        	// The play icon is reset because the new surah starts out paused.
        	listener.activity.playButton.setImageResource(R.drawable.ic_action_playback_play);
            
        	dialog.cancel();
        	
        }
    }
