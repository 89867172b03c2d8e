/*
 * Shows the main layout through view binding and opens the wallet when the fab view is tapped.
 */
package com.zaldeto.web3

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaldeto.wallet.WalletApp
import com.zaldeto.web3.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    /**
     * This is set in onCreate before any use; reading a lateinit property before then throws.
     */
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.fab.setOnClickListener {
            WalletApp.launchWallet(this)
        }
    }

}
