package com.zaldeto.arccustomerapp.view.dashboard.community;

// Implemented by the home activity that hosts the community screens
public interface HomeNavigator {
}
