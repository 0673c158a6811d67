/*
 * Posted by SortHideAnimationListener when its hide animation ends; running it starts the Animator
 * that listener holds.
 */
package unnamed;

class SearchBarAnimatorStartRunnable implements Runnable {
        final SortHideAnimationListener listener;

        SearchBarAnimatorStartRunnable(SortHideAnimationListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.animator.start();
        }
    }
