/*
 * Adapts AdManager's Callback to Game_Activity: when onProceed fires, the game's cards are reset
 * so a new round begins.
 */
package unnamed;

import com.bralario.dlyainstagram.Game_Activity;

/**
 * The game's callback after the interstitial: a new round starts.
 */
public class NewRoundCallback implements AdManager.Callback {

    public final Game_Activity activity;

    public NewRoundCallback(Game_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProceed() {
        activity.resetCards();
    }
}
