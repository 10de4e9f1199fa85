package ru.ralvovia.digitalagro.app.presentation;

/**
 * Reacts to only two state codes; every other value of state.a() is ignored.
 */
final class ActivityEventListener implements e.d.a.d.a.b.c {
    final ActivityOwner owner;

    ActivityEventListener(ActivityOwner owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object o) {
        e.d.a.d.a.b.b state = (e.d.a.d.a.b.b) o;
        // Code 11 shows the update prompt; code 4 hands the update view model to b.
        if (state.a() == 11) {
            MainActivity.showUpdatePrompt(owner.activity);
        } else if (state.a() == 4) {
            owner.activity.getAppUpdateManager().b(MainActivity.getUpdateViewModel(owner.activity));
        }
    }
}
